package payment;

/** The outcome of confirming a payment: awaiting confirmation, succeeded, failed or canceled. */
public interface PaymentResult {
}
