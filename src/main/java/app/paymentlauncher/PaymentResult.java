package app.paymentlauncher;

/** The outcome of a payment's next action as the payment launcher reports it. */
public abstract class PaymentResult {
}
