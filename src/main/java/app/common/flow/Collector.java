package app.common.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives the values of a flow (a FlowCollector); its body is given as emit or invoke, and each calls the
 * other.
 */
public interface Collector extends FlowCollector<Object> {
    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
