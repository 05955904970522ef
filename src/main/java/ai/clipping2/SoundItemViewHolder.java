/*
 * View holder for one sound tile, wrapping a CaptionBinding whose root is the item view. bindItem
 * re-applies the parts that depend on the item: the click dispatcher on the root, the cover
 * border, and the title color. SoundListAdapter calls it after a full bind and on its own for
 * selection-only updates.
 */
package ai.clipping2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

import app.common.kotlin.Intrinsics;
import app.dispatch6.ActionDispatcher;
import app.media2.ColorItemValue;
import captions.CaptionBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.R;

public final class SoundItemViewHolder extends ViewHolder {
    public final SoundListAdapter adapter;
    public final CaptionBinding binding;

    public SoundItemViewHolder(SoundListAdapter adapter, CaptionBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindItem(ColorItemValue colorItem) {
        var itemBinding = this.binding;
        var root = (LinearLayout) itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Builds an ActionDispatcher from this item and the owning adapter and passes it to F_2.g
        // with the root, so the root is re-wired for each bound item rather than keeping a stale
        // one.
        F_2.g(new ActionDispatcher(colorItem, adapter, 15), root);
        var coverImage = (BorderedImageView) itemBinding.coverView;
        // The selected flag drives both the border and the title color, so the two cannot
        // disagree; for example, selected true gives an active border and item_text_active.
        boolean borderActivated = colorItem.selected;
        coverImage.setBorderActivated(borderActivated);
        var titleView = ((TextView) itemBinding.titleView);
        titleView.setTextColor(((LinearLayout) itemBinding.root).getContext().getColor(borderActivated ? R.color.item_text_active : R.color.item_text_inactive));
    }
}
