package rn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector (kotlinx.coroutines.flow.FlowCollector) under its short name: i takes each value
 * with the caller's continuation and returns COROUTINE_SUSPENDED when it suspends. emit hands on to i,
 * so a collector of this kind can be passed to Flow.collect.
 */
public interface j_2 extends FlowCollector<Object> {

    Object i(Object value, Jl.InteropContinuation completion);

    @Override
    default Object emit(Object value, Continuation<? super Unit> completion) {
        @SuppressWarnings("unchecked")
        final Continuation<Object> caller = (Continuation<Object>) completion;
        return i(value, new Jl.InteropContinuation() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                caller.resumeWith(result);
            }
        });
    }
}
