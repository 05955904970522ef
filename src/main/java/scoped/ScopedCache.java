package scoped;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Values by scope key; entries are read and refreshed under lock. */
public final class ScopedCache {
    public final Object lock = new Object();
    public final Map<ScopeKey, ScopeEntry> entries = new HashMap<>();

    /** Loads the entry's value again; a failed load keeps the old value. */
    public void refresh(ScopeEntry entry) {
        try {
            entry.value = entry.loader.call();
        } catch (Exception e) {
            Log.w("ScopedCache", "Refresh of " + entry.key.name + " failed", e);
        }
    }
}
