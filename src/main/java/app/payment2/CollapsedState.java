/*
 * Singleton state that is valid, error-free and non-empty but never complete.
 */
package app.payment2;

public final class CollapsedState extends StateBase {
    public static final CollapsedState INSTANCE = new CollapsedState();

    @Override
    public final boolean isComplete() {
        return false;
    }
}
