package app.session4;

/**
 * Severity of an SDK log message, as named by the host app.
 */
public enum LogSeverity {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
