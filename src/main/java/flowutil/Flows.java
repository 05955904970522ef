package flowutil;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Flow helpers. */
public final class Flows {
    private Flows() {
    }

    /** A state flow that holds value and never changes. */
    public static StateFlow<Object> just(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
