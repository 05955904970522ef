package app.session4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recorder's app-key verification: its state and the scope it runs in. The state is
 * CoroutineScopeFactory while a verification runs and null otherwise; cancel ends a running one.
 */
public final class VerificationSession {

    /** The verification's state. */
    public static final class State {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public final void cancel() {
            this.state.setValue(null);
        }
    }

    public final State sessionState = new State();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public final void markStartFailed() {
        this.sessionState.cancel();
    }
}
