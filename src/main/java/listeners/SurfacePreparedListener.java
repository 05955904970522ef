package listeners;

/** Told when the editor's video surface can be drawn on, and when it is gone. */
public interface SurfacePreparedListener {
    void onSurfaceAvailable(boolean isRecreated);

    void onSurfaceDestroyed();
}
