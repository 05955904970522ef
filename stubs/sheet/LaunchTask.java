package sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import launch.LaunchRequest;

/**
 * Stand-in for the payment SDK's launch of a sheet request (the SDK is not part of this build):
 * the job ends at once and launches nothing.
 */
public final class LaunchTask implements Function2<Object, Object, Object> {
    public final CoroutineHost host;
    public final LaunchRequest request;
    public final int kind;

    public LaunchTask(CoroutineHost host, LaunchRequest request, Continuation completion, int kind) {
        this.host = host;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
