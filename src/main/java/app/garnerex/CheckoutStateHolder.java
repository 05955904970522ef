package app.garnerex;

import java.util.Stack;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow. Built from a block, each collection runs the block with the collector, as the
 * flow { } builder does (it hands on to FlowKt.flow). Built from an upstream flow of state stacks
 * with kind 0 (the music browser's state holder), it gives the state on top of each stack.
 */
public final class CheckoutStateHolder implements Flow {
    private final Flow flow;
    public final int kind;

    public CheckoutStateHolder(Function2 block) {
        this.flow = FlowKt.flow(block);
        this.kind = -1;
    }

    public CheckoutStateHolder(Flow upstream, int kind) {
        this.flow = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 0) {
            return this.flow.collect(collector, continuation);
        }
        return this.flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation completion) {
                return collector.emit(((Stack) value).peek(), completion);
            }
        }, continuation);
    }
}
