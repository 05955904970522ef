package scopes;

import providers.LazyProvider;

/** A provider scoped on another provider (parent), picked by kind. */
public final class ScopedProvider {
    public final LazyProvider parent;
    public final int kind;

    public ScopedProvider(LazyProvider parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }
}
