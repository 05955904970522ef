package rn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Flow operators (kotlinx.coroutines.flow.FlowKt) under their short names. */
public final class FlowKt {
    private FlowKt() {
    }

    /** flowOn: the upstream runs in context. */
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }

    /** distinctUntilChanged: a value equal to the one just emitted is dropped. */
    public static Flow i(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
