package export;

/**
 * An export that failed, with its error.
 */
public final class ExportFailure {
    public final Throwable error;

    public ExportFailure(Throwable error) {
        this.error = error;
    }
}
