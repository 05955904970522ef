package rn;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow debounced by a timeout chosen per value (kotlinx debounce(timeoutMillis: (T) -> Long)):
 * a value is passed on once the time timeoutMillis gives for it has passed with no newer value
 * (0 passes it on at once). The continuation argument is unused.
 */
public final class m implements Flow {
    private final Flow debounced;

    @SuppressWarnings("unchecked")
    public m(Function1 timeoutMillis, Flow upstream, Continuation continuation) {
        this.debounced = kotlinx.coroutines.flow.FlowKt.debounce(upstream, timeoutMillis);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        return debounced.collect(collector, continuation);
    }
}
