package t0;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import lambdas.SuspendLambda;

/**
 * The scroll block of app.core2.ElementItem.animateFloat: scrolls by start and keeps what was consumed in
 * result. The animation spec is kept but the scroll is done in one step.
 */
public final class Q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final float start;
    private final Object animationSpec;
    private final Ref.FloatRef result;
    private Object scope;

    public Q_2(float start, Object animationSpec, Ref.FloatRef result, Continuation completion) {
        super(2, completion);
        this.start = start;
        this.animationSpec = animationSpec;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Q_2) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        Q_2 copy = new Q_2(start, animationSpec, result, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        result.element += ((ScrollScope) scope).scrollBy(start);
        return Unit.INSTANCE;
    }
}
