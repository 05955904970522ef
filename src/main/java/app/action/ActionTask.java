package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A deferred call picked by kind: 12 runs the wrapped completion callback once the button's finish animation ends. */
public final class ActionTask implements Function0 {
    public final Object target;
    public final int kind;

    public ActionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
