package x;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A camera as its capture sessions see it (CameraX's camera implementation under its short name):
 * y the capture sessions still releasing, e its state, l_2 its error code (0 for none), k the
 * open camera device (null once closed); v logs a debug line.
 */
public class x_2 {
    public final Set<CaptureSessionHandle> y = new LinkedHashSet<>();
    public Enum e;
    public int l_2;
    public CameraDevice k;

    public void v(String message, Throwable error) {
        Log.d("Camera", message, error);
    }
}
