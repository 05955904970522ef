/*
 * Stateless singleton session-restart state whose only behaviour is printing itself as
 * AlreadyStarting.
 */
package app.session4;

public final class AlreadyStartingState extends SessionRestartState {
    public static final AlreadyStartingState INSTANCE = new AlreadyStartingState();

    @Override
    public final String toString() {
        return "AlreadyStarting";
    }
}
