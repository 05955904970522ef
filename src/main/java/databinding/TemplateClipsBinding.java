package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and the five child views its owner has already looked up. For a gallery cell they
 * are the unsupported overlay, duration text, selection button, selection container and
 * thumbnail; for the video-creation screen the first child is the parent frame that fragments
 * and messages are shown in.
 */
public final class TemplateClipsBinding implements ViewBinding {
    public final View root;
    public final View overlayView;
    public final View durationView;
    public final View selectionButton;
    public final View selectionContainer;
    public final View thumbnailView;
    /** The video-creation screen's parent frame (first child). */
    public final View parentView;
    /** Same view as parentView. */
    public final View videoCreationParentView;
    /** The video-creation screen's blur layer (a BlurView); null for a gallery cell. */
    public View blurView;

    public TemplateClipsBinding(View root, View overlayView, View durationView, View selectionButton, View selectionContainer, View thumbnailView) {
        this.root = root;
        this.overlayView = overlayView;
        this.durationView = durationView;
        this.selectionButton = selectionButton;
        this.selectionContainer = selectionContainer;
        this.thumbnailView = thumbnailView;
        this.parentView = overlayView;
        this.videoCreationParentView = overlayView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
