package graphics.canvas;

import android.os.VibrationEffect;

/**
 * The one-shot vibration of a given length at the device's default strength (API 26 and up).
 */
public final class FrameAvailableListener {
    private FrameAvailableListener() {
    }

    public static VibrationEffect createVibrationEffect(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
