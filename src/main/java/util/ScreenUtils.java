package util;

import kotlinx.coroutines.flow.StateFlowKt;

import rn.U_2;

/** State helpers of the page layouts. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** A read-only state that holds value. */
    public static U_2 mutableStateOf(Object value) {
        return new U_2(StateFlowKt.MutableStateFlow(value));
    }
}
