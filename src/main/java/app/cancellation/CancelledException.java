package app.cancellation;

import java.util.concurrent.CancellationException;

/** The export was cancelled by its caller. */
public final class CancelledException extends CancellationException {
    public CancelledException() {
        super("Export cancelled");
    }
}
