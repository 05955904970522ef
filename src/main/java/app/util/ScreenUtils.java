package app.util;

import app.flow3.CombinedFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State flows of a form: a fixed state, and states derived from others by a mapping or a
 * combination. A derived state works its value out from its sources when read.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** A read-only state flow holding value. */
    public static rn.ReadonlyStateFlow toStateHolder(Object value) {
        return new rn.ReadonlyStateFlow(StateFlowKt.MutableStateFlow(value));
    }

    /** The source's values passed through transform. */
    public static CombinedFlow map(Object source, Tl.k_2 transform) {
        StateFlow state = (StateFlow) source;
        Function2 mapping = (value, continuation) -> transform.a(value);
        Flow mapped = FlowKt.mapLatest(state, mapping);
        return new CombinedFlow(mapped::collect, () -> transform.a(state.getValue()));
    }

    /** As map, but a null result is not emitted (the value read may still be null). */
    public static CombinedFlow mapNotNull(Object source, Tl.k_2 transform) {
        StateFlow state = (StateFlow) source;
        Function2 mapping = (value, continuation) -> transform.a(value);
        Flow mapped = FlowKt.filterNotNull(FlowKt.mapLatest(state, mapping));
        return new CombinedFlow(mapped::collect, () -> transform.a(state.getValue()));
    }

    /** The latest values of both sources passed through transform each time either emits. */
    public static CombinedFlow combine(Object first, Object second, Object transform) {
        StateFlow firstState = (StateFlow) first;
        StateFlow secondState = (StateFlow) second;
        Function2 function = (Function2) transform;
        Function3 combining = (a, b, continuation) -> function.invoke(a, b);
        Flow combined = new flows.CombinedFlow(firstState, secondState, combining, 2);
        return new CombinedFlow(combined::collect,
                () -> function.invoke(firstState.getValue(), secondState.getValue()));
    }
}
