package app.core2;

/** The base of the camera thumbnail's option states (app.camera3.CameraOption's shared instances). */
public abstract class CameraOptionBase implements camerastate.CameraOptionState {
}
