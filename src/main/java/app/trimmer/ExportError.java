package app.trimmer;

/**
 * Failed export of the trimmer; the exception tells which message is shown.
 */
public final class ExportError extends TrimmerResult {
    public final Exception exception;

    public ExportError(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "ExportError(exception=" + exception + ")";
    }
}
