package actions;

import androidx.compose.runtime.State;
import functions.Callback;
import kotlin.Unit;

/**
 * The set-as-default checkbox's change callback. The value handed in is only checked for being a
 * Boolean: the new value is the negation of the checked state read at composition, written to
 * config.checked.
 */
public final class SetAsDefaultChangeHandler implements Callback {
    public final int kind;
    public final SetAsDefaultConfig config;
    public final State checkedState;

    public SetAsDefaultChangeHandler(SetAsDefaultConfig config, State checkedState, int kind) {
        this.kind = kind;
        this.config = config;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object input) {
        ((Boolean) input).getClass();
        boolean toggled = !((Boolean) this.checkedState.getValue()).booleanValue();
        ((kotlinx.coroutines.flow.MutableStateFlow) this.config.checked).setValue(Boolean.valueOf(toggled));
        return Unit.INSTANCE;
    }
}
