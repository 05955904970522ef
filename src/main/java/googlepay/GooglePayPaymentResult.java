package googlepay;

/** The outcome of creating a payment method with Google Pay, handed to its screen to finish with. */
public interface GooglePayPaymentResult {
}
