// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

import labels.ButtonLabelResolver;

/** The payment method the Link screen shows as selected, with its label, detail and button label. */
public final class MethodState {
    public final Object selection;
    public final String label;
    public final String detail;
    public final String intentId;
    public final String paymentDetailsId;
    public final ButtonLabelResolver buttonLabel;
    public final boolean flagged;
    public final boolean requiresConfirmation;

    public MethodState(Object selection, String label, String detail, String intentId, String paymentDetailsId,
            ButtonLabelResolver buttonLabel, boolean flagged, boolean requiresConfirmation) {
        this.selection = selection;
        this.label = label;
        this.detail = detail;
        this.intentId = intentId;
        this.paymentDetailsId = paymentDetailsId;
        this.buttonLabel = buttonLabel;
        this.flagged = flagged;
        this.requiresConfirmation = requiresConfirmation;
    }
}
