package animation3;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.CaptionsRepository;
import bindings.CaptionBinding;

import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;

/**
 * Touch listener of the weatherman view: hands each touch to the gesture detectors and, while the
 * view is dragged or scaled, sends its new place to the effect and hides the camera controls (shown
 * again when the finger is lifted).
 */
public final class AnimationSettings implements View.OnTouchListener {
    public final CaptionBinding binding;
    public final WeathermanOverlayView overlay;
    public final CaptionsRepository gestures;

    public AnimationSettings(CaptionBinding binding, WeathermanOverlayView overlay, CaptionsRepository gestures) {
        this.binding = binding;
        this.overlay = overlay;
        this.gestures = gestures;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!overlay.isEnabled()) {
            return false;
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        WeathermanOverlayView.Companion.updateOverlayVisibility(overlay, !ended);
        return true;
    }
}
