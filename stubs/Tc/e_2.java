// Stand-in for crash-reporting SDK internals under their renamed names (not the SDK's own code).
package Tc;

import java.util.HashMap;
import java.util.Map;

/** Custom keys kept up to a maximum count; values are cut to 1024 characters. */
public final class e_2 {
    public final int maxEntries;
    public final Map<String, String> entries = new HashMap<>();

    public e_2(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** Puts key's value; false when nothing changed (same value, or the map is full and key is new). */
    public synchronized boolean b(String key, String value) {
        String k = sanitize(key);
        String v = value == null ? "" : sanitize(value);
        if (entries.containsKey(k)) {
            if (v.equals(entries.get(k))) {
                return false;
            }
        } else if (entries.size() >= maxEntries) {
            return false;
        }
        entries.put(k, v);
        return true;
    }

    private static String sanitize(String text) {
        String trimmed = text.trim();
        return trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }
}
