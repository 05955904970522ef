package app.multi;

/**
 * An asynchronous value in one of its states. resolve gives the value once it has arrived; a
 * state that holds none (not started, loading, failed) gives null.
 */
public abstract class AsyncValue {

    public Object resolve() {
        return null;
    }
}
