package app.completion;

/**
 * Told that a piece of work has completed, with its result.
 */
public interface Callback {
    void complete(Object result);
}
