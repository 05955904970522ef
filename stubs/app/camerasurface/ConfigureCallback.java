// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The time base of the encoder input (0 uptime, 1 realtime).
package app.camerasurface;

public class ConfigureCallback {
    public final int timebase;

    public ConfigureCallback(int timebase) {
        this.timebase = timebase;
    }
}
