package app.paymentlauncher;

/** The next action went through; the intent's state is to be fetched again. */
public final class PaymentAction extends PaymentResult {
    public final Object intent;

    public PaymentAction(Object intent) {
        this.intent = intent;
    }
}
