// Stand-in for an internal coroutine of the UXCam SDK (not in this tree). Kind 2 is the upload
// service's clean-up when it is destroyed, with no work to do without the SDK's session store; kind 6
// is the service's stop command on the recorder's state machine: it stops the session it records.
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
        if (kind == 6) {
            ((app.session4.SessionState) target).requestStop(null);
        }
        return Unit.INSTANCE;
    }
}
