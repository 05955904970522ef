/*
 * Pairs a CameraConfig with CameraPreferences so that both travel as one object; neither one is
 * checked for null.
 */
package app.camera3;

public final class CameraSettings {
    public final CameraConfig config;
    public final CameraPreferences preferences;

    public CameraSettings(CameraConfig config, CameraPreferences preferences) {
        this.config = config;
        this.preferences = preferences;
    }
}
