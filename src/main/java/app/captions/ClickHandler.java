/*
 * Serves three kinds of row click with one listener, with kind choosing the branch. The instance,
 * item and data fields are untyped and each branch casts them to its own types. Kind 0 sends a
 * tool row's root view and value to the adapter's actions callback. Kind 1 checks or removes the
 * effect stored in a row's view tag. Any other kind adds an action item to a MultiTypeAdapter, but
 * only while the row's icon is enabled.
 */
package app.captions;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.items.BottomBinding;
import app.captions2.CheckableEffectHolder;
import app.captions2.EffectsSheetCallback;
import app.captions2.MultiTypeAdapter;
import app.dialog.ActionItem;
import app.media2.ColorItemValue;
import effects.timed.TimelineItem;

import com.fenriro.sdk.core.effects.CheckableEffect;

public final class ClickHandler implements View.OnClickListener {
    // selects which of the three click targets this listener serves
    public final int kind;
    public final Object instance;
    public final Object item;
    public final Object data;

    /**
     * Callers must pass objects that match kind. A wrong combination fails with ClassCastException
     * only when the row is clicked.
     */
    public ClickHandler(Object instance, Object item, Object data, int i) {
        this.kind = i;
        this.instance = instance;
        this.item = item;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EffectListAdapter listAdapter = (EffectListAdapter) this.instance;
                EffectItemViewHolder itemHolder = (EffectItemViewHolder) this.item;
                ColorItemValue colorValue = (ColorItemValue) this.data;
                // The adapter's actions callback receives the row root as the anchor view plus the
                // tool value, the same pair EffectListAdapter binds for kind 0.
                Tl.n_2 callback = listAdapter.actions;
                RelativeLayout root = itemHolder.binding.root;
                Ul.l.e(root, "getRoot(...)");
                callback.l(root, colorValue.value);
                break;
            }
            case 1: {
                CheckableEffectHolder holder = (CheckableEffectHolder) this.instance;
                EffectsSheetCallback sheetCallback = (EffectsSheetCallback) this.item;
                TimelineItem timelineItem = (TimelineItem) this.data;
                Object tag = holder.a.getTag();
                // An untagged row, or one tagged with something other than a CheckableEffect, does
                // nothing.
                CheckableEffect checkableEffect = tag instanceof CheckableEffect ? (CheckableEffect) tag : null;
                if (checkableEffect == null) break;

                // A remote effect that is not already downloading starts through holder.c() and
                // onEffectChecked. This branch wins even when the effect is currently checked.
                if (URLUtil.isNetworkUrl(checkableEffect.getEffect().getEffectUri().toString())
                        && !checkableEffect.getEffect().isDownloading()) {
                    if (sheetCallback != null) {
                        holder.c();
                        sheetCallback.onEffectChecked(checkableEffect);
                    }
                } else if (!checkableEffect.getChecked() || !checkableEffect.getUncheckable()) {
                    if (sheetCallback != null) {
                        sheetCallback.onEffectRemoved(checkableEffect.getEffect(), timelineItem);
                    }
                }
                break;
            }
            default: {
                // The action row's binding: the tool row (BottomBinding) as CaptionBinding.inflate wraps it.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.item;
                ActionItem item = (ActionItem) this.data;
                // The instance may be either a BottomBinding or a CaptionBinding. Both expose the
                // icon ImageView whose enabled state gates the click.
                ImageView iv = (ImageView) (this.instance instanceof BottomBinding ? ((BottomBinding) this.instance).icon
                        : ((bindings.CaptionBinding) this.instance).firstView);
                // A disabled icon swallows the click, so no item is added.
                if (iv.isEnabled()) {
                    adapter.getItems().a(item);
                }
                break;
            }
        }
    }
}
