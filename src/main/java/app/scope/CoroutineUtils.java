package app.scope;

import kotlinx.coroutines.CoroutineScope;

import on.C_2;
import on.u0_2;

/** Coroutine builders, handing on to kotlinx.coroutines (through on.C_2). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Starts block in scope (launch); mask marks the arguments left at their defaults. */
    public static u0_2 launch(Object scope, Object context, Object start, Object block, int mask) {
        return C_2.z(scope, context, start, block, mask);
    }

    /** A scope over context. */
    public static CoroutineScope createScope(Object context) {
        return C_2.b(context);
    }
}
