// Stand-in for a payment SDK type (Stripe), not the real SDK.
package page;

import events.ActionState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A page of the payment flow and its view model, whose actions state says if its action is enabled. */
public final class PageController {
    public final ViewModel viewModel;

    public PageController(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class ViewModel {
        public final Actions actions = new Actions();
    }

    /** The action state as a state flow; the stand-in's action starts disabled. */
    public static final class Actions {
        public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ActionState(false));
    }
}
