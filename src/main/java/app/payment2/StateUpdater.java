package app.payment2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value-change handler that writes the new value into a state and then hands it to a callback;
 * kind 3 is the search field of the account list (the query state and onQueryChange).
 */
public final class StateUpdater implements Function1 {
    public final Function1 onChange;
    public final MutableState state;
    public final int kind;

    public StateUpdater(Function1 onChange, MutableState state, int kind) {
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        this.onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
