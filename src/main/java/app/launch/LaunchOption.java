package app.launch;

import android.Manifest;

/**
 * The permission sets the video creation screen asks for again: PRIMARY by B0, the camera screen's
 * (camera and microphone), SECONDARY by C0, the microphone.
 */
public final class LaunchOption {
    public static final String[] PRIMARY = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] SECONDARY = {Manifest.permission.RECORD_AUDIO};

    private LaunchOption() {
    }
}
