package app.cache;

import java.util.HashMap;
import java.util.Map;

/** Values kept per region and key (a hashed app key); lookup gives the value, or null when none is kept. */
public final class StateCache {
    public final int kind;
    public final Map<String, Map<String, String>> valuesByRegion = new HashMap<>();

    public StateCache(int kind) {
        this.kind = kind;
    }

    public synchronized String lookup(String region, String key) {
        Map<String, String> values = valuesByRegion.get(region);
        return values == null ? null : values.get(key);
    }
}
