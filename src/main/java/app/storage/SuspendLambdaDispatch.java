package app.storage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.editor4.BeautyBackgroundEffectsViewModel;
import app.platform.MultiPlatformHandler;
import license.LicenseHelper;
import license.LicenseStateListener;

/**
 * Suspending blocks run in a coroutine scope, picked by kind:
 * 2 the AR effects list is loaded (the repository fetches the cloud's list and stores it, which the
 *   effects' live data then holds) and refreshed (on the caller's dispatcher),
 * 9 the screen view model's start, which has nothing to load here,
 * 14 the licence state is reported to the listener (valid only when the licence manager says so),
 * 19 the measurement API status (0: not available),
 * 24 the flow is collected to its end,
 * 26 the first value of the source's flow.
 */
public final class SuspendLambdaDispatch extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object owner;
    public final int kind;
    public int label;

    public SuspendLambdaDispatch(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new SuspendLambdaDispatch(this.owner, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SuspendLambdaDispatch) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 2:
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    this.label = 1;
                    if (((BeautyBackgroundEffectsViewModel) this.owner).arEffectsRepository.loadEffects(this) == suspended) {
                        return suspended;
                    }
                }
                ((BeautyBackgroundEffectsViewModel) this.owner).refreshCheckableEffects();
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                ((LicenseStateListener) this.owner).onLicenseState(LicenseHelper.isLicenseValid().booleanValue());
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                return Integer.valueOf(0);
            case 24:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object collected = FlowKt.collect((Flow) this.owner, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 26:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object first = FlowKt.first((Flow) ((MultiPlatformHandler) this.owner).payload, this);
                    if (first == suspended) {
                        return suspended;
                    }
                    return first;
                }
                ResultKt.throwOnFailure(result);
                return result;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
