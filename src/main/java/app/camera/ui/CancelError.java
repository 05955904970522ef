package app.camera.ui;

/**
 * A state of the camera screen (normal, capturing a photo, recording, beauty, picture-in-picture
 * settings open, and the CameraAction states).
 */
public abstract class CancelError {
}
