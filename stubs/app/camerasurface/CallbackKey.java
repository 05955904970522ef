// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// A listener of an observable value.
package app.camerasurface;

public interface CallbackKey {
    void onNewData(Object value);
}
