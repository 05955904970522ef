package inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides the map of a map binding: each key with the provider of its value. */
public final class ProviderMap implements Provider {
    /** The capacity a provider map starts with when nothing says otherwise. */
    public static final int defaultCapacity = 0;

    private final Map providers;

    public ProviderMap(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        return providers;
    }
}
