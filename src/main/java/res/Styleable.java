package res;

import com.fenriro.sdk.cameraui.R;

/** Styleable attribute arrays of the camera overlay view. */
public final class Styleable {
    public static final int[] cameraOverlayView = R.styleable.CameraOverlayView;

    private Styleable() {
    }
}
