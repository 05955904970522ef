/*
 * Keeps the canvas size selector's views, already found by the caller: its title, icon, arrow and
 * option list. They sit in final fields set once by the constructor, which does no lookup or null
 * check of its own.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the canvas size selector (drafts.AnimationSettings case 17).
 */
public final class CanvasSizeSelectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView canvasSizeBottomSelectorArrow;
    public final ImageView canvasSizeBottomSelectorIcon;
    public final RecyclerView canvasSizeBottomSelectorList;
    public final TextView canvasSizeBottomSelectorTitle;

    public CanvasSizeSelectorBinding(ConstraintLayout root, ImageView canvasSizeBottomSelectorArrow, ImageView canvasSizeBottomSelectorIcon, RecyclerView canvasSizeBottomSelectorList, TextView canvasSizeBottomSelectorTitle) {
        this.root = root;
        this.canvasSizeBottomSelectorArrow = canvasSizeBottomSelectorArrow;
        this.canvasSizeBottomSelectorIcon = canvasSizeBottomSelectorIcon;
        this.canvasSizeBottomSelectorList = canvasSizeBottomSelectorList;
        this.canvasSizeBottomSelectorTitle = canvasSizeBottomSelectorTitle;
    }

    /**
     * Returns the root typed as a plain View although the field is a ConstraintLayout, so callers
     * that need layout-specific calls must cast.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
