package payment;

/** The payment still waits for its confirmation. */
public final class AwaitingConfirmationResult implements PaymentResult {
}
