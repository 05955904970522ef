package inject;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Provides a set made anew on each get: the instance of each provider in providers, then every
 * element of each collection that the collectionProviders give, in that order.
 */
public final class ProviderSetFactory implements InstanceProvider {
    /** The capacity a provider list starts with when nothing says otherwise. */
    public static final int DEFAULT_CAPACITY = 0;

    private final List providers;
    private final List collectionProviders;

    public ProviderSetFactory(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        LinkedHashSet set = new LinkedHashSet();
        for (Object provider : providers) {
            set.add(((Dependency) provider).get());
        }
        for (Object provider : collectionProviders) {
            set.addAll((Collection) ((Dependency) provider).get());
        }
        return set;
    }
}
