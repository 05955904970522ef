// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Xi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Once a field is focused, asks its bring-into-view registry to show it (the bounds are the
 * field's own, taken from its origin: an empty rectangle).
 */
public final class y0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final app.relocation.BringIntoViewRegistry registry;
    private final int kind;

    public y0_2(app.relocation.BringIntoViewRegistry registry, Continuation completion, int kind) {
        super(2, completion);
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new y0_2(registry, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((y0_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return registry.bringIntoView(new c1.Bounds(0f, 0f, 0f, 0f), this);
    }
}
