package sheet;

import androidx.lifecycle.ViewModel;

import app.coroutine3.SheetAnalytics;
import analytics.NavigationHandler;
import flow.StateStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import screens.PollingController;
import state.StateHolder;

/**
 * Stand-in for the payment SDK's sheet view model (Stripe's payment and bank-connection sheets,
 * which this build does not have). It holds the members the app's code reaches: no payment method
 * metadata, no selection and no screen state are ever produced, nothing is polled or navigated,
 * and closing the sheet reports nothing, so no payment is ever made.
 */
public class SheetViewModel extends ViewModel {
    /** The payment method metadata: none. */
    public final MutableStateFlow metadata = StateFlowKt.MutableStateFlow(null);
    /** The sheet's screen state: none in this build. */
    public StateStore uiState;
    /** The polling of a pending payment: none in this build. */
    public PollingController pollingController;
    /** The screen navigation and its analytics: none in this build. */
    public NavigationHandler navigationHandler;
    /** The analytics of the form fields: none in this build. */
    public SheetAnalytics analytics;
    /** The processing state of the primary button: nothing is ever processing. */
    public final StateHolder stateHolder = new StateHolder(rn.StateFlowKt.MutableStateFlow(null));
    public final EventHandler eventHandler = new EventHandler();
    public final SelectionTracker selectionTracker = new SelectionTracker();

    /**
     * The bank-connection sheet's view model, built from its dependency graph and initial state;
     * the stand-in keeps none of them, as it connects to no bank.
     */
    public SheetViewModel(Object applicationId, Object savedStateHandle, Object sheetUseCase, Object eventTracker,
            Object sharedUseCase, Object sessionPair, Object sessionFlow, Object logger, Object deviceInfo,
            Object stateStore, Object stateManager, Object combinedService, Object stateUseCase, Object initialState,
            Object workContext) {
    }

    /** Closes the sheet with result; the stand-in has no caller to hand it to. */
    public static void submit(SheetViewModel viewModel, Object result, int mask) {
    }

    /** The sheet's primary state: none in this build. */
    public Object primaryState() {
        return null;
    }

    /** The sheet's secondary state: none in this build. */
    public Object secondaryState() {
        return null;
    }

    /** A new selection: the stand-in offers no payment methods, so there is nothing to select. */
    public void updateSelection(Object selection) {
    }

    /** A saved selection coming back: nothing to select in this build. */
    public void handleSavedSelection(Object savedSelection) {
    }

    /** The sheet's user events; the stand-in acts on none of them. */
    public static class EventHandler {
        public void selectCode(String code) {
        }

        public void onMethodAction(Object mode, Object savedMethod) {
        }

        public void onFormChanged(Object formState) {
        }

        public void onSelectionSaved(Object savedSelection) {
        }
    }

    /** Tracks the saved items shown; the stand-in tracks none. */
    public static class SelectionTracker {
        public void track(Object savedItem) {
        }
    }
}
