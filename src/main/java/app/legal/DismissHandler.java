package app.legal;

import androidx.compose.runtime.MutableState;

import functions.Callback;

/**
 * StateUpdater under a second name: the same state-writing callback, whose kind decides how the
 * value handed in is written to state (4: a measured size, as is; 5: the focus flag of a focus
 * state).
 */
public final class DismissHandler implements Callback {
    public final StateUpdater updater;

    public DismissHandler(MutableState state, int kind) {
        this.updater = new StateUpdater(state, kind);
    }

    @Override
    public Object invoke(Object value) {
        return updater.invoke(value);
    }
}
