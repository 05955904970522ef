package statelambdas;

import androidx.compose.runtime.MutableState;

import functions.Callback;
import kotlin.Unit;

/**
 * Callbacks over a callback and a boolean state, picked by kind; kind 4 (a dropdown's choice)
 * hands the chosen value on, then closes the dropdown (false).
 */
public final class StateCallback implements Callback {
    private final Callback callback;
    private final MutableState state;
    private final int kind;

    public StateCallback(Callback callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                this.callback.invoke(value);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
