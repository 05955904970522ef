package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow made from source by kind: kind 2 runs action (a suspending (value) -> Unit) on each value
 * before passing it on (onEach).
 */
public final class FlowTransform implements Flow {
    public final Flow source;
    public final Function2 action;
    public final int kind;

    public FlowTransform(Flow source, Function2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return FlowKt.onEach(this.source, this.action).collect(collector, completion);
    }
}
