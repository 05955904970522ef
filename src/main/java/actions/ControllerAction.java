package actions;

import functions.Callback;
import kotlin.Unit;

/**
 * A thumbnail controller's default result callback, picked by kind. Kind 13 (the controller's
 * result callback until a screen sets its own) takes the result and does nothing with it.
 */
public final class ControllerAction implements Callback<Object> {
    public final int kind;

    public ControllerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
