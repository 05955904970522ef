package picker;

import android.view.View;

import app.bridge.DelegateAdapter;
import app.camera.ui.CameraFragment;
import app.camera.ui.PlaybackSpeedOption;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An item picker's selection listener, its body picked by kind. Kind 29 is the camera overlay's
 * speed picker: the picked item's tag is its speed; the picker marks it, the overlay shows it and
 * the camera screen's view model records at it.
 */
public final class SelectionListener implements Function2<View, Integer, Unit> {
    public final CameraOverlayView overlay;
    public final int kind;

    public SelectionListener(CameraOverlayView overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View item, Integer position) {
        Object tag = item != null ? item.getTag() : null;
        if (tag instanceof PlaybackSpeedOption) {
            PlaybackSpeedOption speed = (PlaybackSpeedOption) tag;
            overlay.getViewHolder().speedPicker.selectByTag(speed);
            overlay.setCameraSpeed(speed);
            DelegateAdapter listener = overlay.getEffectsListener();
            if (listener != null && listener.delegate instanceof CameraFragment) {
                ((CameraFragment) listener.delegate).getViewModel().getRecordingSpeed().setValue(speed.getSpeed());
            }
        }
        return Unit.INSTANCE;
    }
}
