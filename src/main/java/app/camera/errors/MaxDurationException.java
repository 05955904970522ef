package app.camera.errors;

/** The recording limit leaves no room for another segment; the camera screen shows the limit in seconds. */
public class MaxDurationException extends Exception {
}
