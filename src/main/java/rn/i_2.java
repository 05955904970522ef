package rn;

/** A flow (kotlinx.coroutines.flow.Flow) under its short name: b collects it into a collector. */
public interface i_2 extends kotlinx.coroutines.flow.Flow<Object> {
    @SuppressWarnings("unchecked")
    default Object b(Object collector, Object completion) {
        return collect((kotlinx.coroutines.flow.FlowCollector<Object>) collector, (kotlin.coroutines.Continuation<? super kotlin.Unit>) completion);
    }
}
