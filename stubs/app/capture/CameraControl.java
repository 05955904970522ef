// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// The camera control as focus metering uses it: the zoom control, the camera characteristics,
// the repeating-request callbacks and session updates (each gives a new update id).
package app.capture;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public class CameraControl {
    public final ZoomControl zoomControl;
    public final CameraCharacteristics characteristics;
    private final List<Object> captureCallbacks = new ArrayList<>();
    private long sessionUpdateId;

    public CameraControl(ZoomControl zoomControl, CameraCharacteristics characteristics) {
        this.zoomControl = zoomControl;
        this.characteristics = characteristics;
    }

    public void addCaptureCallback(Object callback) {
        captureCallbacks.add(callback);
    }

    public void removeCaptureCallback(Object callback) {
        captureCallbacks.remove(callback);
    }

    public synchronized long updateSession() {
        return ++sessionUpdateId;
    }

    /** The AF mode the camera supports for the preferred one: the preferred mode when listed, else off (0). */
    public int supportedAfMode(int preferredMode) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return 0;
        }
        for (int mode : modes) {
            if (mode == preferredMode) {
                return preferredMode;
            }
        }
        return 0;
    }

    /** The zoom control: its implementation gives the crop region. */
    public static class ZoomControl {
        public final Object zoomImpl;

        public ZoomControl(Object zoomImpl) {
            this.zoomImpl = zoomImpl;
        }
    }
}
