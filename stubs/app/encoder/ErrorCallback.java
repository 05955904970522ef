// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// Told of encoder errors.
package app.encoder;

public interface ErrorCallback {
    void onError(ErrorEvent error);
}
