package app.multi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the bank-account linking view models: a screen state that reducers update, and the
 * running of a suspending request whose progress goes into the state: the reducer first gets the
 * loading marker, then the request's result (or the throwable it failed with).
 */
public abstract class PaymentIntentParams extends ViewModel {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);

    /** Replaces the state with the reducer's result for it. */
    public final void setState(Function1 reducer) {
        while (true) {
            Object current = this.stateFlow.getValue();
            if (this.stateFlow.compareAndSet(current, reducer.invoke(current))) {
                return;
            }
        }
    }

    /** Same as setState. */
    public final void post(Function1 reducer) {
        setState(reducer);
    }

    public static Job launch(PaymentIntentParams viewModel, Function1 request, Function2 reducer) {
        return execute(viewModel, request, reducer);
    }

    /** Runs the request in the view model's scope, reducing the loading marker and then its outcome. */
    public static Job execute(PaymentIntentParams viewModel, Function1 request, Function2 reducer) {
        viewModel.setState(state -> reducer.invoke(state, new EffectsPreviewScope(null)));
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new Request(viewModel, request, reducer, null));
    }

    private static final class Request extends SuspendLambda implements Function2<Object, Object, Object> {
        private final PaymentIntentParams viewModel;
        private final Function1 request;
        private final Function2 reducer;
        private int label;

        Request(PaymentIntentParams viewModel, Function1 request, Function2 reducer, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.request = request;
            this.reducer = reducer;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Request(this.viewModel, this.request, this.reducer, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Request) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            Object outcome;
            try {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    outcome = this.request.invoke(this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    outcome = result;
                }
            } catch (Throwable failure) {
                outcome = failure;
            }
            final Object reduced = outcome;
            this.viewModel.setState(state -> this.reducer.invoke(state, reduced));
            return Unit.INSTANCE;
        }
    }
}
