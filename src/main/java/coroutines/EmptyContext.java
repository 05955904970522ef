/*
 * The end of every context chain: looking up any key finds nothing, and removing any key gives
 * back the same single instance.
 */
package coroutines;

/** The coroutine context with no elements. */
public final class EmptyContext implements WorkContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public WorkContext minusKey(Object key) {
        // Returning this keeps CombinedContext.minusKey's identity check true, so a chain without
        // the key is returned unchanged.
        return this;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
