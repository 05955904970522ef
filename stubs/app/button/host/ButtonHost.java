// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.button.host;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import labels.ButtonLabelResolver;

/** Holds the sheet's primary button: its state and its label. */
public class ButtonHost {
    public final MutableStateFlow buttonState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow label = StateFlowKt.MutableStateFlow(null);

    public void setLabel(ButtonLabelResolver label) {
        this.label.setValue(label);
    }
}
