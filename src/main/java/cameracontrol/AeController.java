package cameracontrol;

/** The auto-exposure step of a still capture: its camera control and whether precapture was triggered. */
public class AeController {
    public final CameraControl cameraControl;
    public final State state;

    public AeController(CameraControl cameraControl, State state) {
        this.cameraControl = cameraControl;
        this.state = state;
    }

    /** The capture pipeline's state. */
    public static class State {
        public boolean precaptureTriggered;
    }
}
