// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package B1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies picked by kind. Kind 23: a 3-D Secure challenge ended (b the result, c the
 * transaction); the activity (a) is finished with that result.
 */
public final class b_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public b_2(Object a, Object b, Object c, Continuation completion, int kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new b_2(a, b, c, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((b_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 23) {
            ((com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity) a).finishWithResult(b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
