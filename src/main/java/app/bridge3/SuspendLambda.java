package app.bridge3;

import androidx.compose.runtime.MutableState;

import flow.EffectsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspend block run with a scope and the caller's continuation. Kind 17 (the producer of
 * JwtKeyUtilKt.rememberFlowState) collects the state flow into the produced state: each value the
 * flow takes becomes the state's value. The error slot is kept as given (always null there).
 */
public final class SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendLambda(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableState state = (MutableState) scope;
        FlowCollector collector = (value, completion) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        return ((EffectsViewState) first).collect(collector, (Continuation) continuation);
    }
}
