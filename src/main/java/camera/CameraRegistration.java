package camera;

/** One camera registered with the registry, with its current internal state. */
public final class CameraRegistration {
    public InternalCameraState state;

    public CameraRegistration(InternalCameraState state) {
        this.state = state;
    }
}
