package app.camera.ui;

/**
 * The camera preview's size and the paddings its controls take (the weatherman overlay sizes its
 * frame from what is left).
 */
public final class CameraLayoutMetrics {
    public final int cameraWidth;
    public final int cameraHeight;
    public final int controlPadding;
    public final int refinement;

    public CameraLayoutMetrics(int cameraWidth, int cameraHeight, int controlPadding, int refinement) {
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        this.controlPadding = controlPadding;
        this.refinement = refinement;
    }
}
