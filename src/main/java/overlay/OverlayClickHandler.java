package overlay;

import android.view.View;

import animation3.OverlayCallback;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

/**
 * Click listener of the camera overlay, its body picked by kind. Kind 1 is the templates button:
 * the click goes to the overlay's view callback (OverlayCallback), which opens the templates when
 * no gallery resources are left unselected and otherwise says why not. Kind 0 is the overlay's own
 * listener, kept in its clickListener field; no click reaches it with an action of its own.
 */
public final class OverlayClickHandler implements View.OnClickListener {
    public final CameraOverlayView overlay;
    public final int kind;

    public OverlayClickHandler(CameraOverlayView overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            new OverlayCallback(overlay, 1).invoke(view);
        }
    }
}
