package inject;

/**
 * A provider that stands in for one made later: the graph hands it to the factories built before
 * the component, and setDelegate gives it the component's provider once that exists.
 */
public final class DelegateProvider implements Provider {
    private Provider delegate;

    public DelegateProvider() {
    }

    public static void setDelegate(DelegateProvider target, Provider delegate) {
        target.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
