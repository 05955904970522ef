// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package M7;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies picked by kind. Kind 3: the account picker's selection changed from the
 * previous ids (b) to the new ones (a); the stand-in reports nothing (no analytics are sent).
 */
public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Set a;
    private final Set b;
    private final Object viewModel;
    private final boolean flag;
    private final int kind;

    public c_2(Set newIds, Set previousIds, Object viewModel, boolean flag, Continuation completion, int kind) {
        super(2, completion);
        this.a = newIds;
        this.b = previousIds;
        this.viewModel = viewModel;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new c_2(a, b, viewModel, flag, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((c_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
