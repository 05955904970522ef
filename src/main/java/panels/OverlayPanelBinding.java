/*
 * Bundles references to the root layout and five child views of one layout as fields that the
 * constructor sets once; getRoot returns the root.
 */
package panels;

import android.view.SurfaceView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class OverlayPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CameraOverlayView cameraOverlayView;
    /**
     * A second ConstraintLayout held apart from root; getRoot returns root, never this one, so
     * code wanting this layout must read the field.
     */
    public final ConstraintLayout rootLayout;
    public final WaitDialogView waitDialogView;
    public final SurfaceView surfaceView;
    public final WeathermanOverlayView weathermanOverlayView;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public OverlayPanelBinding(ConstraintLayout root, CameraOverlayView cameraOverlayView, ConstraintLayout rootLayout, WaitDialogView waitDialogView, SurfaceView surfaceView, WeathermanOverlayView weathermanOverlayView) {
        this.root = root;
        this.cameraOverlayView = cameraOverlayView;
        this.rootLayout = rootLayout;
        this.waitDialogView = waitDialogView;
        this.surfaceView = surfaceView;
        this.weathermanOverlayView = weathermanOverlayView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
