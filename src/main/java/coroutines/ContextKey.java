package coroutines;

/** The key of a context's intercepting element (ContextElement). */
public final class ContextKey {
    public static final ContextKey INSTANCE = new ContextKey();

    private ContextKey() {
    }

    @Override
    public String toString() {
        return "ContextKey";
    }
}
