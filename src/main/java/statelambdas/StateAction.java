package statelambdas;

import androidx.compose.runtime.MutableState;

import functions.Action;
import kotlin.Unit;

/** Actions on a boolean state (a dropdown's expanded flag), picked by kind: 11 opens it (true), 12 closes it (false). */
public final class StateAction implements Action {
    private final MutableState state;
    private final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
