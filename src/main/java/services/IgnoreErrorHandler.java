package services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler implements Function1 {
    /**
     * The handler holds no state, so share this instance.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    // Accepts the error and does nothing with it.
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a Throwable.
        Throwable throwable = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
