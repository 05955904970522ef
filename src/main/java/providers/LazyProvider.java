package providers;

/**
 * Provides one value, made by the factory on the first get and kept after that (thread-safe).
 */
public final class LazyProvider {
    private final Object factory;
    private volatile Object value;
    private volatile boolean made;

    private LazyProvider(Object factory) {
        this.factory = factory;
    }

    /** A provider whose value comes from the factory's own get(). */
    public static LazyProvider of(Object factory) {
        return new LazyProvider(factory);
    }

    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    try {
                        value = factory.getClass().getMethod("get").invoke(factory);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    made = true;
                }
            }
        }
        return value;
    }
}
