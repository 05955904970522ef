package paymentform;

import clock.TimestampSource;
import labels.ButtonLabelResolver;

/**
 * Keeps the pay button's label and the SEPA debit mandate in step with the picked payment method:
 * labelSource is the merchant label, flag tells whether the sheet only sets up the method.
 */
public final class PaymentLinkHelper {
    /** Receives the button label and whether the picked method is a SEPA debit. */
    public interface LabelListener {
        void onLabel(ButtonLabelResolver label, boolean sepaDebit);
    }

    public final Object labelSource;
    public final TimestampSource flag;
    private final LabelListener listener;

    public PaymentLinkHelper(Object labelSource, TimestampSource flag, LabelListener listener) {
        this.labelSource = labelSource;
        this.flag = flag;
        this.listener = listener;
    }

    public final void update(ButtonLabelResolver label, boolean sepaDebit) {
        this.listener.onLabel(label, sepaDebit);
    }
}
