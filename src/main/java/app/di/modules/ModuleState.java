package app.di.modules;

import java.util.Objects;

/**
 * State of a screen that opens links. copy(state, first, second, viewEffect, mask): a set bit of
 * mask keeps the old value (bit 0 first, bit 1 second, bit 2 viewEffect), a clear bit takes the
 * given one. viewEffect is the pending event, cleared once it has been handled.
 */
public final class ModuleState {
    public final Object first;
    public final Object second;
    public final Object viewEffect;

    public ModuleState(Object first, Object second, Object viewEffect) {
        this.first = first;
        this.second = second;
        this.viewEffect = viewEffect;
    }

    public static ModuleState copy(ModuleState state, Object first, Object second, Object viewEffect, int mask) {
        return new ModuleState(
                (mask & 1) != 0 ? state.first : first,
                (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.viewEffect : viewEffect);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleState)) {
            return false;
        }
        ModuleState that = (ModuleState) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(viewEffect, that.viewEffect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, viewEffect);
    }
}
