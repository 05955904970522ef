package app.disposable;

/**
 * Completes a future from outside with its value or its failure; each answers whether it set
 * the outcome.
 */
public interface Disposable {
    boolean set(Object value);

    boolean setException(Throwable failure);
}
