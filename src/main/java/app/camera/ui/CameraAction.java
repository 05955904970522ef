package app.camera.ui;

/**
 * A camera screen state entered by a user action (timer open, masks or color effects shown,
 * recording with a timer, idle).
 */
public abstract class CameraAction extends CancelError {
}
