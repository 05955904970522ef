package app.flow3;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow made from a flow: collecting it collects the flow, and its value is worked out
 * from its sources when read, so it needs no scope of its own.
 */
public final class CombinedFlow implements StateFlow<Object>, rn.i_2 {
    public final rn.i_2 flow;
    public final Function0 produceValue;

    public CombinedFlow(rn.i_2 flow, Function0 produceValue) {
        this.flow = flow;
        this.produceValue = produceValue;
    }

    @Override
    public Object getValue() {
        return produceValue.invoke();
    }

    @Override
    public List<Object> getReplayCache() {
        return Collections.singletonList(getValue());
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
