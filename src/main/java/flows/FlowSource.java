package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow built by {@link StateFlowFactory} (flowOn), collected as the flow it wraps.
 */
public final class FlowSource implements Flow {
    public final Flow flow;

    public FlowSource(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
