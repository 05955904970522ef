package payment;

/** The published state of a payment: succeeded, failed or canceled. */
public interface PaymentState {
}
