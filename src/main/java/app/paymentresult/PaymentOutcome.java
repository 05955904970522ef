package app.paymentresult;

/** How a payment attempt ended: it requires an action, was canceled or failed. */
public interface PaymentOutcome {
}
