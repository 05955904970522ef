// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.accounts;

import app.common.flow.StateFlowView;
import app.connections.actions.AccountAction;
import app.connections.model.AccountSelection;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The account picker: its state (the accounts form while it loads and after), the tracker its click
 * events go to, and the actions a selection asks for.
 */
public class AccountsHost {
    public static final FinancialConnectionsSessionManifest.Pane PANE = FinancialConnectionsSessionManifest.Pane.ACCOUNT_PICKER;

    private final MutableStateFlow state;
    public final StateFlowView stateFlow;
    public final EventTracker eventTracker;
    /** The actions handed to handleAction, for the screen to carry out. */
    public final MutableStateFlow pendingAction = StateFlowKt.MutableStateFlow(null);

    public AccountsHost(AccountsState initial, EventTracker eventTracker) {
        this.state = StateFlowKt.MutableStateFlow(initial);
        this.stateFlow = new StateFlowView(state);
        this.eventTracker = eventTracker;
    }

    /** The action a click on the account asks for before it is selected; none in this build. */
    public static AccountAction selectionAction(AccountSelection selection, AccountsFormState formState) {
        return null;
    }

    public void handleAction(AccountAction action) {
        pendingAction.setValue(action);
    }

    /** Replaces the state with the reducer's result for it. */
    public void setState(Function1 reducer) {
        while (true) {
            Object current = state.getValue();
            if (state.compareAndSet(current, reducer.invoke(current))) {
                return;
            }
        }
    }

    /** Takes the analytics events of the picker. */
    public interface EventTracker {
        void track(Object event);
    }
}
