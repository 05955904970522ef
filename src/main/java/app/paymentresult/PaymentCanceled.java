package app.paymentresult;

/** The customer canceled the payment. */
public final class PaymentCanceled implements PaymentOutcome {
}
