package confirmation;

/** The outcome of confirming a payment, handed to the confirmation screen to finish with. */
public interface PaymentConfirmResult {
}
