// Stand-in for an internal coroutine of the UXCam SDK (not in this tree). Kind 2 is the upload
// service's clean-up when it is destroyed; kind 6 runs for a session state. Neither has work to do
// without the SDK's session store, so both finish at once.
package app.session3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionTask extends Ll.SuspendLambda implements Function2 {
    public final Object target;
    public final int kind;

    public SessionTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SessionTask(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SessionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
