package util;

import kotlinx.coroutines.flow.StateFlowKt;

import rn.ReadonlyStateFlow;

/** State helpers of the page layouts. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** A read-only state that holds value. */
    public static ReadonlyStateFlow mutableStateOf(Object value) {
        return new ReadonlyStateFlow(StateFlowKt.MutableStateFlow(value));
    }
}
