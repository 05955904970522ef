// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// A media spec: its video settings.
package app.dispatch5;

public class CaptionsSource {
    public final VideoSettings videoSettings;

    public CaptionsSource(VideoSettings videoSettings) {
        this.videoSettings = videoSettings;
    }
}
