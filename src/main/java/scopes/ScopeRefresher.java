package scopes;

import android.os.SystemClock;

import java.util.HashSet;

import scoped.ScopeKey;
import scoped.ScopedCache;

/** Refreshes the selected keys of a cache, or all of them when selectedKeys is null (kind 22). */
public final class ScopeRefresher {
    public final Object cache;
    public final Object selectedKeys;
    public long lastRefreshMs;

    public ScopeRefresher(ScopedCache cache, HashSet<ScopeKey> selectedKeys) {
        this.cache = cache;
        this.selectedKeys = selectedKeys;
    }

    /** Notes the time of this refresh. */
    public void prepare() {
        lastRefreshMs = SystemClock.elapsedRealtime();
    }
}
