package app.session4;

/**
 * Where an upload failed: its configuration, the validation of its result, the connection, or
 * the server's answer (an HTTP error status).
 */
public enum FailureKind {
    CONFIG,
    VALIDATION,
    NETWORK,
    HTTP
}
