/*
 * Adapts a producer function into the two-argument suspend block that a launched effect runs. Each
 * invoke checks that kind is 3. It then wraps the shared MutableState and the caller's coroutine
 * context in a new Scope, and calls the producer with that scope and the caller's continuation.
 * Scope reads and writes go straight to the state, so whatever the producer sets is what the state
 * holds. awaitDispose keeps the producer suspended until cancellation and runs its cleanup on the
 * way out.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * produceState's effect (kind 3): run as a LaunchedEffect, it hands the producer a
 * ProduceStateScope over the remembered state, in the effect's coroutine, so the producer sets the
 * state's value as its work goes on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProduceStateEffect implements Function2 {
    private final Function2 producer;
    private final MutableState state;
    private final int kind;

    // The continuation argument is not stored; invoke uses the one it is called with.
    public ProduceStateEffect(Function2 producer, MutableState state, Continuation continuation, int kind) {
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only kind 3 is supported; any other value fails here on every call instead of running
        // the producer.
        if (this.kind != 3) {
            throw new IllegalStateException("ProduceStateEffect kind " + this.kind);
        }
        return this.producer.invoke(new Scope(this.state, ((CoroutineScope) scope).getCoroutineContext()), continuation);
    }

    /** The producer's scope: the state itself, in the effect's coroutine context. */
    private static final class Scope implements ProduceStateScope {
        private final MutableState state;
        private final CoroutineContext context;

        Scope(MutableState state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override
        public Object getValue() {
            return this.state.getValue();
        }

        @Override
        public void setValue(Object value) {
            this.state.setValue(value);
        }

        @Override
        public Object component1() {
            return this.state.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1 component2() {
            return this.state.component2();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.context;
        }

        /** Suspends until the effect's coroutine is cancelled, then runs onDispose. */
        @Override
        public Object awaitDispose(Function0 onDispose, Continuation continuation) {
            // Wraps the caller's continuation so onDispose runs first whenever the wait ends,
            // whether it resumes with a value or with the cancellation failure.
            Continuation onEnd = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    onDispose.invoke();
                    continuation.resumeWith(result);
                }
            };
            // A failure thrown straight out of awaitCancellation never reaches onEnd, so onDispose
            // is run here before the error is rethrown.
            try {
                return DelayKt.awaitCancellation(onEnd);
            } catch (RuntimeException | Error e) {
                onDispose.invoke();
                throw e;
            }
        }
    }
}
