package app.paymentresult;

/** The payment needs a further action from the customer. */
public final class PaymentRequiresAction implements PaymentOutcome {
}
