package inject;

/** Wraps a provider so that it is asked once and its instance kept (see DependencyFactory). */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static Provider of(Provider provider) {
        return (Provider) DependencyFactory.create(provider);
    }
}
