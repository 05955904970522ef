// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// Tells an error callback, on its executor, that the encoder was released (kind 1): no error
// reaches it, so the stand-in only keeps the callback.
package app.encoder;

public class CallbackRunnable implements Runnable {
    public final ErrorCallback callback;
    public final int kind;

    public CallbackRunnable(ErrorCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
