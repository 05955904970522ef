package app.camera.ui;

/**
 * Keeps one fragment reference, fixed at construction for the holder's lifetime.
 */
public final class CameraFragmentHolder {
    public final CameraFragment fragment;

    public CameraFragmentHolder(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
