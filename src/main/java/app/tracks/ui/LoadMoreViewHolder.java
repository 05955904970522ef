/*
 * Holds the footer row shown below the track list. Its root is the binding's ConstraintLayout, and
 * a click on the first TextView runs onLoadMore through ClickAction type 1.
 */
package app.tracks.ui;

import bindings.CaptionBinding;

import checks.Checks;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

import kotlin.jvm.functions.Function0;

import recycler.ItemHolder;

public final class LoadMoreViewHolder extends ItemHolder {
    public final CaptionBinding binding;

    public LoadMoreViewHolder(CaptionBinding captionBinding, Function0 onLoadMore) {
        super((ConstraintLayout) captionBinding.root);
        // Checked after the super call but before the binding is stored, so a null callback fails
        // construction.
        Checks.checkParameter(onLoadMore, "onLoadMore");
        this.binding = captionBinding;
        TextView textView = (TextView) captionBinding.firstView;
        // The first view is the text that TrackListAdapter shows only in MoreState.
        F_2.g(new ClickAction(onLoadMore, 1), textView);
    }
}
