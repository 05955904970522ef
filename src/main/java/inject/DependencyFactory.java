package inject;

/**
 * A provider that asks the provider it wraps once, on the first get, and keeps the instance for
 * every later get; create does not wrap twice.
 */
public final class DependencyFactory implements InstanceProvider {
    private static final Object UNSET = new Object();

    private volatile Dependency provider;
    private volatile Object instance = UNSET;

    private DependencyFactory(Dependency provider) {
        this.provider = provider;
    }

    public static Dependency create(Dependency provider) {
        if (provider instanceof DependencyFactory) {
            return (DependencyFactory) provider;
        }
        return new DependencyFactory(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The wrapped provider is no longer needed once the instance is kept.
                    provider = null;
                }
            }
        }
        return result;
    }
}
