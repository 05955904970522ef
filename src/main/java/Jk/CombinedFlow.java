package Jk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow of two flows combined (kotlinx combine): each time either emits, transform gets the
 * latest value of both. kind tells the call site apart and changes nothing.
 */
public final class CombinedFlow implements Flow {
    private final Flow combined;
    public final int kind;

    public CombinedFlow(Flow first, Flow second, Function3 transform, int kind) {
        this.combined = FlowKt.combine(first, second, transform);
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
