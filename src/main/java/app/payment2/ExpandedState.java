/*
 * Singleton state that is valid, error-free, non-empty and always complete.
 */
package app.payment2;

public final class ExpandedState extends StateBase {
    public static final ExpandedState INSTANCE = new ExpandedState();

    @Override
    public final boolean isComplete() {
        return true;
    }
}
