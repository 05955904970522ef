// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// A request to release an encoder.
package app.encoder;

public class ReleaseRequest {
    public final EncoderHandle encoder;

    public ReleaseRequest(EncoderHandle encoder) {
        this.encoder = encoder;
    }
}
