package listeners;

/** Told when the editor's video surface is created or changes size. */
public interface SurfaceActionListener {
    void onSurfaceCreated();

    void onSurfaceChanged();
}
