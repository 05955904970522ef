// Stand-in for the Privacy Sandbox measurement API (androidx.privacysandbox.ads, not served).
// Kind 28 registers an attribution source (an ad view or click) with the manager's service.
package bridge;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import measurement.MeasurementManager;

/**
 * Runs as a coroutine body that, whatever kind holds, passes first as the Uri and second as the
 * InputEvent to registerSource on the owner manager's measurementService.
 */
public final class SuspendLambda extends Ll.SuspendLambda implements Function2 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendLambda(Object owner, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SuspendLambda(owner, first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MeasurementManager) owner).measurementService.registerSource((Uri) first, (InputEvent) second);
        return Unit.INSTANCE;
    }
}
