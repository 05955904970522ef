package scope;

import java.util.HashMap;

import di.ScopeKey;

/** The entries of a scope by key, and the builder that makes its instances. */
public class ScopeRegistry {
    public final Object builder;
    public final HashMap<ScopeKey, Object> entries = new HashMap<>();

    public ScopeRegistry(Object builder) {
        this.builder = builder;
    }
}
