package app.errors;

/** The export stopped before its end because encoding a frame failed. */
public final class ExportCancelledException extends Exception {
    public ExportCancelledException() {
    }
}
