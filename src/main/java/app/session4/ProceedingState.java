/*
 * Stateless singleton session-restart state that prints itself as Proceeding.
 */
package app.session4;

public final class ProceedingState extends SessionRestartState {
    public static final ProceedingState INSTANCE = new ProceedingState();

    @Override
    public final String toString() {
        return "Proceeding";
    }
}
