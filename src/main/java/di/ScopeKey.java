package di;

import java.util.Objects;

/** The name of a scope entry; keys with the same value are equal. */
public final class ScopeKey {
    public final String value;

    public ScopeKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScopeKey && Objects.equals(value, ((ScopeKey) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
