package callbacks;

import functions.Function0;
import kotlin.Unit;

/**
 * A thumbnail controller's default action, picked by kind. Kind 29 (the controller's primary and
 * secondary actions until a screen sets its own) does nothing.
 */
public final class ControllerCallback implements Function0<Object> {
    public final int kind;

    public ControllerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
