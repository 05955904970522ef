package app.paymentlauncher;

/**
 * Receives the payment launcher's results (onPaymentResult) and hands them on to its dispatcher
 * (an app.payment.PaymentDispatcher), which carries the payment on.
 */
public final class PaymentResultHandler {
    public final Object dispatcher;

    public PaymentResultHandler(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
