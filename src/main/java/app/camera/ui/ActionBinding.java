package app.camera.ui;

/**
 * A camera record mode (front or back) handed to the overlay as a one-shot event; the overlay
 * holds it as its capture mode.
 */
public abstract class ActionBinding implements CaptureMode {
}
