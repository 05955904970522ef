package scopes;

import errortypes.ErrorTypeModel;

import kotlin.jvm.functions.Function0;

/** Kind 5 makes the error type that stands for an upper bound that cannot be erased. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LazyInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ErrorTypeModel("Can't compute erased upper bound of type parameter");
    }
}
