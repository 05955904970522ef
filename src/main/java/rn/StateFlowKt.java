package rn;

/**
 * MutableStateFlow(value) (kotlinx.coroutines.flow.StateFlowKt) under the short-named state
 * flow l0_2: a state flow holding the initial value.
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static l0_2 MutableStateFlow(Object value) {
        return new l0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
