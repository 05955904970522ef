package app.camera.errors;

/** The device's codec failed while recording; the camera screen shows the codec error. */
public final class CodecException extends Exception {
}
