package app.media2;

/** The outcome of checking a gallery file: usable, broken, in a format not supported, or a camera recording. */
public enum ValidationResult {
    VALID_FILE,
    BROKEN_FILE,
    UNSUPPORTED_FORMAT,
    CAMERA
}
