// Stand-in for the Privacy Sandbox measurement API (androidx.privacysandbox.ads, not served).
// Kind 7 registers an attribution trigger (a conversion) with the manager's service.
package app.job;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import measurement.MeasurementManager;

public final class CoroutineBody extends Ll.SuspendLambda implements Function2 {
    public final Object owner;
    public final Object first;
    public final int kind;

    public CoroutineBody(Object owner, Object first, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new CoroutineBody(owner, first, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBody) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MeasurementManager) owner).measurementService.registerTrigger((Uri) first);
        return Unit.INSTANCE;
    }
}
