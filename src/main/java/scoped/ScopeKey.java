/*
 * Keys cached scope entries by name only, so keys with equal names, both null included, are equal
 * and hash alike.
 */
package scoped;

import java.util.Objects;

/** The key of a cached scope entry. */
public final class ScopeKey {
    public final String name;

    public ScopeKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScopeKey && Objects.equals(name, ((ScopeKey) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
