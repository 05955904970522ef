// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The recorder task: the recorder state it works on.
package app.dispatch5;

public class DefaultTypeKey {
    public final Object captionsStatus;

    public DefaultTypeKey(Object captionsStatus) {
        this.captionsStatus = captionsStatus;
    }
}
