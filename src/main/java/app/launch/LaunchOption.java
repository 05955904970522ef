package app.launch;

import android.Manifest;

/**
 * The permission sets the video creation screen asks for again: PRIMARY for the gallery (storage),
 * SECONDARY for the camera (camera and microphone).
 */
public final class LaunchOption {
    public static final String[] PRIMARY = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] SECONDARY = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private LaunchOption() {
    }
}
