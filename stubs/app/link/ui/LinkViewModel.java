// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

import androidx.lifecycle.c0_2;
import app.common.flow.EventChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import labels.ButtonLabelResolver;

/** The view model of the Link screen: its saved state, the events it sends, its screen state and the error shown. */
public class LinkViewModel {
    public final c0_2 savedStateHandle;
    public final EventChannel events = new EventChannel();
    public final MutableStateFlow screenState;
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);

    /** The primary button's label the sheet was configured with. */
    public final ButtonLabelResolver buttonLabel;

    public LinkViewModel(c0_2 savedStateHandle, ScreenState initial, ButtonLabelResolver buttonLabel) {
        this.savedStateHandle = savedStateHandle;
        this.screenState = StateFlowKt.MutableStateFlow(initial);
        this.buttonLabel = buttonLabel;
    }

    /** The primary button's label for the method selected (the same for a saved card here). */
    public static ButtonLabelResolver primaryButtonLabel(LinkViewModel viewModel, boolean forSavedCard) {
        return viewModel.buttonLabel;
    }

    public void setError(ButtonLabelResolver message) {
        error.setValue(message);
    }
}
