package adapters;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A one-argument callback over a target, picked by kind: kind 2 hands the value on to a
 * two-argument function (the link sheet's login click, no second argument); kind 7 is the
 * callback a background isolate's holder (ProcessLockHolder kind 26) registers with its platform
 * handler and takes the value without a reply.
 */
public final class CallbackAdapter implements Callback<Object> {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                return ((Function2) target).invoke(value, null);
            default:
                return Unit.INSTANCE;
        }
    }
}
