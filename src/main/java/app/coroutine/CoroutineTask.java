package app.coroutine;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspending blocks launched by screens and controllers, picked by kind:
 * 3 the sheet's current-screen flow is followed until it ends,
 * 10 the transcription request of the captions processor (first) for the audio it uploaded,
 * 15 an action runs and a failure goes to the error callback,
 * 19 the buy button state is marked as updated,
 * 21 a one-time start of a controller (polling, page loading, navigation): its runner runs once.
 */
public final class CoroutineTask extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public CoroutineTask(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new CoroutineTask(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((CoroutineTask) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        switch (this.kind) {
            case 3:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object collected = FlowKt.collect((Flow) this.first, this);
                    if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collected;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 10:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object transcribed = ((app.captions4.CaptionsProcessor) this.first).transcribe(this);
                    if (transcribed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return transcribed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                try {
                    ((Function1) this.first).invoke(Unit.INSTANCE);
                } catch (Exception e) {
                    ((Function1) this.second).invoke(e);
                }
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                ResultKt.throwOnFailure(result);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
