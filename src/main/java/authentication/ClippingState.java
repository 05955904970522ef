package authentication;

import java.util.Objects;

/**
 * Screen state of an authentication flow. Fields are copied with copy(state, first, second,
 * operation, mask): a set bit of mask keeps the old value of that field (bit 0 first, bit 1 second,
 * bit 2 error, bit 3 operation, bit 4 payload); a clear bit takes the given value, and a clear bit
 * 2 clears error, whose value the callers never pass.
 */
public final class ClippingState {
    public final Object first;
    public final Object second;
    public final Object error;
    public final Object operation;
    public final Object payload;

    public ClippingState(Object first, Object second, Object error, Object operation, Object payload) {
        this.first = first;
        this.second = second;
        this.error = error;
        this.operation = operation;
        this.payload = payload;
    }

    public static ClippingState copy(ClippingState state, Object first, Object second, Object operation, int mask) {
        return new ClippingState(
                (mask & 1) != 0 ? state.first : first,
                (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.error : null,
                (mask & 8) != 0 ? state.operation : operation,
                (mask & 16) != 0 ? state.payload : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClippingState)) {
            return false;
        }
        ClippingState that = (ClippingState) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(error, that.error)
                && Objects.equals(operation, that.operation) && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, error, operation, payload);
    }
}
