/*
 * Shows a list of effect items in a RecyclerView-style adapter whose base class takes the diff
 * callback held by ActionDispatcher. The base class calls the create method to inflate a row that
 * holds a checkable effect view, and the bind method to hand the item at that position to the
 * row's holder. New lists arrive through update or setItems, which both pass them to the same base
 * method.
 */
package app.zenteto;

import com.fenriro.sdk.veui.R;
import app.common.view.AppUtils;
import app.editor.ViewClickListener;
import app.editor4.ImageLoader;
import app.model.EffectItem;
import app.binding.DialogBinding;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.CheckableEffectView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import t4.BaseListAdapter;
import t4.k0_2;

public final class EffectAdapter extends BaseListAdapter {
    public final ImageLoader imageLoader;
    public final AdvancedAudioVolumeCallback listener;
    /**
     * The click helper is built around this adapter in both constructors.
     */
    public final ViewClickListener itemHelper;

    public EffectAdapter(ImageLoader imageLoader, AdvancedAudioVolumeCallback advancedAudioVolumeCallback) {
        super(ActionDispatcher.factory);
        Ul.l.f(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        // The listener may be null, since the other constructor leaves it unset.
        this.listener = advancedAudioVolumeCallback;
        this.itemHelper = new ViewClickListener(this, 6);
    }

    /** The equalizer dialog's form: no image loader and no listener, for effects shown without a preview image. */
    public EffectAdapter() {
        super(ActionDispatcher.factory);
        this.imageLoader = null;
        this.listener = null;
        this.itemHelper = new ViewClickListener(this, 6);
    }

    /** Shows a new list of effect items (EffectItem values). */
    public final void update(Object items) {
        y((List) items);
    }

    /** update, under the name the editor's event handler uses. */
    public final void setItems(List items) {
        y(items);
    }

    @Override
    public final void l(k0_2 viewHolder, int i) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        // The item at position i is cast to EffectItem, so a list holding another type throws
        // ClassCastException here.
        Object obj = d.f.get(i);
        Ul.l.e(obj, "get(...)");
        effectViewHolder.bind((EffectItem) obj);
    }

    @Override
    public final k0_2 n(ViewGroup viewGroup, int i) {
        View inflate = AppUtils.inflateView(viewGroup, R.layout.trim_item_effect, viewGroup, false);
        int viewId = R.id.effectView;
        CheckableEffectView checkableEffectView = (CheckableEffectView) R5_2.c(R.id.effectView, inflate);
        if (checkableEffectView != null) {
            // The binding pairs the checkable effect view with the row's root ConstraintLayout.
            DialogBinding dialogBinding = new DialogBinding(5, checkableEffectView, (ConstraintLayout) inflate);
            return new EffectViewHolder(this, dialogBinding);
        }
        // Reached only when the inflated row lacks effectView; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
