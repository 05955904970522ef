package app.camera.ui;

/**
 * A camera record mode (front or back) handed to the overlay as a one-shot event.
 */
public abstract class ActionBinding {
}
