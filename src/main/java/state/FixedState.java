/*
 * Compose State wrapping one value fixed at construction; getValue returns that same value on
 * every read.
 */
package state;

import androidx.compose.runtime.State;

/** A state whose value never changes. */
public final class FixedState implements State<Object> {
    private final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
