// Stand-in for an internal coroutine of the Stripe Android SDK (not served). Kind 6 looks up the
// account ranges of a card number in the controller's repository, then publishes them on the UI
// context.
package app.job;

import app.platform.CardNumber;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import session3.SessionController;

public final class AccountRangeLookup extends Ll.SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;
    private int label;

    public AccountRangeLookup(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new AccountRangeLookup(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AccountRangeLookup) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final SessionController controller = (SessionController) second;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = ((of.k_2) controller.sessionStore).a((CardNumber) first, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                if (label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                final List ranges = result == null ? Collections.emptyList() : (List) result;
                label = 2;
                Object published = BuildersKt.withContext((CoroutineContext) controller.cache, new Function2() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        controller.publishAccountRanges(ranges);
                        return Unit.INSTANCE;
                    }
                }, this);
                if (published == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
