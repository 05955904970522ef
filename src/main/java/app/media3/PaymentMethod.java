package app.media3;

/**
 * The payment method saved as the customer's last choice: Google Pay, Link, a saved method by its
 * name, or none.
 */
public abstract class PaymentMethod {
}
