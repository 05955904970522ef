/*
 * RecyclerView adapter for TimelineActionButton rows. source holds the full button list, and items
 * holds the visible subset. Every change to source or showAllEffects must go through applyFilter,
 * which rebuilds items and redraws the whole list. updateSelection and setAllSelected rebuild
 * source with new enabled flags and then refilter. Tagged row views reach clickListener through
 * the shared insetsListener function, gated by scrollPending.
 */
package app.effects.coroutine;

import com.fenriro.sdk.veui.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.binding.layouts.ItemTextBinding;

import app.common.view.AppUtils;

import app.editor.effects.TimelineActionButton;
import app.editor.effects.TimelineEffectAction;

import editor.ObjectEditorOptionFive;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class EffectsAdapter extends RecyclerView.Adapter {

    public final Tl.k_2 clickListener;
    /**
     * Starts true; kind 0 of DispatchingFunction clears it before forwarding an action.
     */
    public boolean scrollPending = true;
    public List items = EmptyList.INSTANCE;
    public final DispatchingFunction insetsListener = new DispatchingFunction(this, 0);

    public boolean showAllEffects;
    /** Set while the music is edited (the music editor's EDIT_MUSIC state). */
    public boolean editMusicMode;
    /**
     * Must hold TimelineActionButton elements, because applyFilter and the selection methods cast
     * each one.
     */
    public Object source;

    /**
     * The initial list is filtered at once, so items is ready before the first layout.
     */
    public EffectsAdapter(List list, Tl.k_2 callback) {
        this.clickListener = callback;
        this.source = list;
        applyFilter();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((EffectItemViewHolder) viewHolder).bindData((TimelineActionButton) this.items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated item_text layout must contain icon_image and label_text. The icon is
        // checked first, and a missing view throws NullPointerException naming that id's resource.
        View inflateView = AppUtils.inflateView(viewGroup, R.layout.item_text, viewGroup, false);

        int i2 = R.id.icon_image;
        ImageView imageView = (ImageView) R5_2.c(R.id.icon_image, inflateView);
        if (imageView != null) {
            i2 = R.id.label_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) R5_2.c(R.id.label_text, inflateView);
            if (appCompatTextView != null) {
                return new EffectItemViewHolder(this, new ItemTextBinding((ConstraintLayout) inflateView, imageView, appCompatTextView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }

    /**
     * Unless showAllEffects is set, buttons whose action category is 2 are hidden. With the flag
     * set, items is the source list itself, not a copy. Changing showAllEffects has no effect
     * until applyFilter runs.
     */
    public final void applyFilter() {
        List filtered;

        if (this.showAllEffects) {
            filtered = (List) this.source;
        } else {
            Iterable all = (Iterable) this.source;
            List result = new ArrayList();
            for (Object t : all) {
                TimelineActionButton it = (TimelineActionButton) t;
                if (it.action.category != 2) {
                    result.add(t);
                }
            }
            filtered = result;
        }
        this.items = filtered;
        notifyDataSetChanged();
    }

    /**
     * Only category-2 buttons change: each becomes enabled exactly when list contains its action.
     * All other buttons keep their isEnabled.
     */
    public final void updateSelection(List list) {
        Iterable buttons = (Iterable) this.source;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));

        for (TimelineActionButton it : (Iterable<TimelineActionButton>) buttons) {
            TimelineEffectAction action = it.action;
            result.add(
                    TimelineActionButton.withEnabled(
                            it,
                            action.category == 2 ? list.contains(action)
                                    : (it.isEnabled)));
        }
        this.source = result;
        applyFilter();
    }

    /**
     * Actions of type ObjectEditorOptionFive always end up enabled, whatever their category.
     * Category-1 buttons take z, and the rest keep their current state.
     */
    public final void setAllSelected(boolean z) {
        Iterable buttons = (Iterable) this.source;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (TimelineActionButton it : (Iterable<TimelineActionButton>) buttons) {
            TimelineEffectAction action = it.action;
            result.add(
                    TimelineActionButton.withEnabled(
                            it,
                            action instanceof ObjectEditorOptionFive
                                    ? true
                                    : action.category == 1 ? z
                                            : (it.isEnabled)));
        }
        this.source = result;
        applyFilter();
    }
}
