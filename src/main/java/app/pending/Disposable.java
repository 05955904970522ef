package app.pending;

/**
 * Completes a pending result with its value or a failure.
 */
public interface Disposable {
    boolean complete(Object value);

    boolean fail(Throwable failure);
}
