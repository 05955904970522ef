package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;

/**
 * View binding of the cover editor layout (bve_fragment_cover_image): cancel, clear, upload and
 * save buttons, the gallery overlay, the cover image, the preview surface, the frame picker and
 * the progress view. Some views go by two names for the two screens that use the binding.
 */
public final class CoverImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancelButton;
    public final TextView clearButton;
    public final View galleryOnlyView;
    public final TextView uploadButton;
    public final TextView saveButton;
    public final ImageView coverImage;
    public final ConstraintLayout pager;
    public final SurfaceView extendedCoverImageSurfaceView;
    public final ThumbnailPickerView thumbnailPicker;
    public final WaitDialogView progressView;
    /** The save button, as the apply button of the cover screen. */
    public final TextView applyButton;
    /** The clear button, shown only for a cover taken from the gallery. */
    public final TextView galleryOnlyControl;
    /** The frame picker, as the frame selector of the cover screen. */
    public final ThumbnailPickerView frameSelector;

    public CoverImageBinding(ConstraintLayout rootView, TextView cancelButton, TextView clearButton, View galleryOnlyView,
                             TextView uploadButton, TextView saveButton, ImageView coverImage, ConstraintLayout pager,
                             SurfaceView extendedCoverImageSurfaceView, ThumbnailPickerView thumbnailPicker, WaitDialogView progressView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.galleryOnlyView = galleryOnlyView;
        this.uploadButton = uploadButton;
        this.saveButton = saveButton;
        this.coverImage = coverImage;
        this.pager = pager;
        this.extendedCoverImageSurfaceView = extendedCoverImageSurfaceView;
        this.thumbnailPicker = thumbnailPicker;
        this.progressView = progressView;
        this.applyButton = saveButton;
        this.galleryOnlyControl = clearButton;
        this.frameSelector = thumbnailPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Binds the inflated cover layout; a missing child throws with its resource name. */
    public static CoverImageBinding bind(View root) {
        TextView cancelButton = require(root, R.id.cover_cancel_button);
        TextView clearButton = require(root, R.id.cover_clear_button);
        View galleryOnlyView = require(root, R.id.cover_gallery_overlay);
        TextView uploadButton = require(root, R.id.cover_upload_button);
        TextView title = require(root, R.id.cover_title);
        TextView saveButton = require(root, R.id.cover_save_button);
        ImageView coverImage = require(root, R.id.cover_image);
        SurfaceView surfaceView = require(root, R.id.cover_surface_view);
        ThumbnailPickerView thumbnailPicker = require(root, R.id.cover_thumbnail_picker);
        TextView hint = require(root, R.id.cover_hint);
        WaitDialogView progressView = require(root, R.id.cover_progress);
        RoundedConstraintLayout frame = require(root, R.id.cover_frame_container);
        ConstraintLayout layout = (ConstraintLayout) root;
        return new CoverImageBinding(layout, cancelButton, clearButton, galleryOnlyView, uploadButton, saveButton,
                coverImage, layout, surfaceView, thumbnailPicker, progressView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
