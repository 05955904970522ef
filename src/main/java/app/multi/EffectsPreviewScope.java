package app.multi;

import scopes.EffectsScope;

/**
 * The loading state of an asynchronous value: the work is under way, and value holds what is
 * known meanwhile (an operation status, or null).
 */
public final class EffectsPreviewScope extends EffectsScope {
    public final Object value;

    public EffectsPreviewScope(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EffectsPreviewScope && java.util.Objects.equals(this.value, ((EffectsPreviewScope) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(value=" + this.value + ")";
    }
}
