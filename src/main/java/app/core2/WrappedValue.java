/*
 * Immutable holder of one Dimension taken from a ValueBuilder, compared by value.
 */
package app.core2;

import java.util.Arrays;

import builders.ValueBuilder;
import objects.EqualityHelper;

public final class WrappedValue {
    public final Dimension value;

    /**
     * The cast fails with ClassCastException if the builder's value is not a Dimension.
     */
    public WrappedValue(ValueBuilder builder) {
        this.value = (Dimension) builder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WrappedValue)) {
            return false;
        }
        return EqualityHelper.areEqual(this.value, ((WrappedValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value gives 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
