package inject;

import java.util.LinkedHashMap;

/** Collects the providers of a map binding under their keys, in the order they are put. */
public final class ProviderMapBuilder {
    public final LinkedHashMap providers = new LinkedHashMap();

    public ProviderMapBuilder() {
    }

    public ProviderMapBuilder put(Object key, Provider provider) {
        providers.put(key, provider);
        return this;
    }
}
