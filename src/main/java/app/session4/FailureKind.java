package app.session4;

/**
 * Where an upload failed: its configuration, or the validation of its result.
 */
public enum FailureKind {
    CONFIG,
    VALIDATION
}
