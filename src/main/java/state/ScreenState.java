package state;

import java.util.Objects;

/**
 * A screen's state. copy(state, first, second, mask): a set bit of mask keeps the old value (bit 0
 * first, bit 1 second, bit 2 viewEffect); a clear bit takes the given value, and a clear bit 2
 * clears viewEffect, whose value the callers never pass.
 */
public final class ScreenState {
    public final Object first;
    public final Object second;
    public final Object viewEffect;

    public ScreenState(Object first, Object second, Object viewEffect) {
        this.first = first;
        this.second = second;
        this.viewEffect = viewEffect;
    }

    public static ScreenState copy(ScreenState state, Object first, Object second, int mask) {
        return new ScreenState(
                (mask & 1) != 0 ? state.first : first,
                (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.viewEffect : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState that = (ScreenState) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(viewEffect, that.viewEffect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, viewEffect);
    }
}
