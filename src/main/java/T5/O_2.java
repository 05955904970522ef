/*
 * Scrolls a ScrollScope by target and writes the distance it consumed into progress, a Ref shared
 * with the code that starts this block.
 */
package T5;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import lambdas.SuspendLambda;

/** The scroll block of app.core2.ElementItem.animateProgress: scrolls by target and keeps what was consumed. */
public final class O_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Ref.FloatRef progress;
    private final float target;
    private Object scope;

    public O_2(Ref.FloatRef progress, float target, Continuation completion) {
        super(2, completion);
        this.progress = progress;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((O_2) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        // Each run gets its own copy holding the scope, so one instance can be started more than
        // once.
        O_2 copy = new O_2(progress, target, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any scrolling happens.
        kotlin.ResultKt.throwOnFailure(result);
        // The consumed distance can be smaller than target when the scroll reaches a bound.
        progress.element = ((ScrollScope) scope).scrollBy(target);
        return Unit.INSTANCE;
    }
}
