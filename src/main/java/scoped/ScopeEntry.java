package scoped;

import java.util.concurrent.Callable;

/** A cached value and the loader that makes it again. */
public final class ScopeEntry {
    public final ScopeKey key;
    public final Callable<Object> loader;
    public Object value;

    public ScopeEntry(ScopeKey key, Callable<Object> loader) {
        this.key = key;
        this.loader = loader;
    }
}
