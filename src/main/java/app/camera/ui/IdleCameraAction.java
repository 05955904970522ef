/*
 * A single shared CameraAction with no state of its own.
 */
package app.camera.ui;

public final class IdleCameraAction extends CameraAction {
    public static final IdleCameraAction INSTANCE = new IdleCameraAction();
}
