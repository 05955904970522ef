/*
 * Singleton session restart state whose string form is AlreadyQueued, shared through INSTANCE.
 */
package app.session4;

public final class AlreadyQueuedError extends SessionRestartState {
    public static final AlreadyQueuedError INSTANCE = new AlreadyQueuedError();

    @Override
    public final String toString() {
        return "AlreadyQueued";
    }
}
