/*
 * Singleton session restart state whose string form is AlreadyRunning, shared through INSTANCE.
 */
package app.session4;

public final class AlreadyRunningError extends SessionRestartState {
    public static final AlreadyRunningError INSTANCE = new AlreadyRunningError();

    @Override
    public final String toString() {
        return "AlreadyRunning";
    }
}
