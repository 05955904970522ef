/*
 * Holds the camera layout views, which bind finds once from the root view. The root and the
 * overlay are also stored under alias fields. bind casts the root directly and looks up each child
 * by resource id. Any missing child stops it, so it never returns a partly filled binding.
 */
package app.camera.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;

/**
 * The views of the camera fragment's layout: its root (cameraRootView), the camera overlay, the
 * wait dialog, the preview surface and the weatherman overlay.
 */
public final class FragmentCameraBinding implements ViewBinding {
    public final ConstraintLayout cameraRootView;
    public final CameraOverlayView cameraOverlayView;
    public final WaitDialogView waitDialogView;
    public final SurfaceView cameraSurfaceView;
    public final WeathermanOverlayView weathermanOverlayView;
    /** The same views under the names the camera screen's observers read them by. */
    public final ConstraintLayout container;
    public final CameraOverlayView overlayView;
    public final CameraOverlayView cameraOverlay;

    public FragmentCameraBinding(ConstraintLayout cameraRootView, CameraOverlayView cameraOverlayView, WaitDialogView waitDialogView,
            SurfaceView cameraSurfaceView, WeathermanOverlayView weathermanOverlayView) {
        this.cameraRootView = cameraRootView;
        this.cameraOverlayView = cameraOverlayView;
        this.waitDialogView = waitDialogView;
        this.cameraSurfaceView = cameraSurfaceView;
        this.weathermanOverlayView = weathermanOverlayView;
        // Each alias points at the same object as its main field, so writing through either name
        // changes the one view.
        this.container = cameraRootView;
        this.overlayView = cameraOverlayView;
        this.cameraOverlay = cameraOverlayView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as container.
        return cameraRootView;
    }

    /** A missing view throws with its resource name. */
    public static FragmentCameraBinding bind(View root) {
        // The root is cast rather than looked up, so this layout's root must be a
        // ConstraintLayout; any other root fails with a ClassCastException.
        return new FragmentCameraBinding((ConstraintLayout) root,
                (CameraOverlayView) require(root, 2131362077),
                (WaitDialogView) require(root, 2131362081),
                (SurfaceView) require(root, 2131363011),
                (WeathermanOverlayView) require(root, 2131363269));
    }

    private static View require(View root, int id) {
        // findViewById also finds the root itself if its id matches, so null means no view in the
        // tree has this id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
