// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The video part of a media spec.
package app.dispatch5;

public class VideoSettings {
    public final int bitrate;
    public final int frameRate;

    public VideoSettings(int bitrate, int frameRate) {
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }
}
