package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a templates-list row (layout 0x7f0d009b): the template's name, preview image,
 * duration, clip count and loading progress, looked up by TemplateAdapter.
 */
public final class TemplateClipsBinding implements ViewBinding {
    public final View root;
    public final View nameText;
    public final View previewImage;
    public final View durationText;
    public final View clipsCountText;
    public final View progressBar;

    public TemplateClipsBinding(ConstraintLayout root, View nameText, View previewImage, View durationText,
            View clipsCountText, View progressBar) {
        this.root = root;
        this.nameText = nameText;
        this.previewImage = previewImage;
        this.durationText = durationText;
        this.clipsCountText = clipsCountText;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
