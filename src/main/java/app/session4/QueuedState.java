/*
 * Stateless singleton session-restart state that prints itself as Queued.
 */
package app.session4;

public final class QueuedState extends SessionRestartState {
    public static final QueuedState INSTANCE = new QueuedState();

    @Override
    public final String toString() {
        return "Queued";
    }
}
