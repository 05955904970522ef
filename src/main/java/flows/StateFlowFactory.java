package flows;

import flow.MutableStateFlow;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The flow builders of kotlinx.coroutines under plain names. In create(replay, extra, overflow,
 * mask), bit 1 of mask takes replay 0, bit 2 extra capacity 0 and bit 4 overflow SUSPEND.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow create(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow createStateFlow(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static EventChannel create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return new EventChannel(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    /** flowOn */
    public static FlowSource flowOn(Flow flow, CoroutineContext context) {
        return new FlowSource(FlowKt.flowOn(flow, context));
    }
}
