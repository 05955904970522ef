package keys;

import android.hardware.camera2.CaptureRequest;

/** Names the capture request option that stands for a camera2 request key. */
public final class KeyMapper {

    private KeyMapper() {
    }

    public static Object optionFor(CaptureRequest.Key key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
