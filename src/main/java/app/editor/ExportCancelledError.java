package app.editor;

/**
 * The trimmer's export was cancelled while it ran.
 */
public final class ExportCancelledError extends Exception {
}
