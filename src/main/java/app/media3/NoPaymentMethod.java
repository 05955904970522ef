/*
 * A single instance, since the constructor is private, marks that no method is saved.
 */
package app.media3;

/** No saved payment method. */
public final class NoPaymentMethod extends PaymentMethod {
    public static final NoPaymentMethod INSTANCE = new NoPaymentMethod();

    private NoPaymentMethod() {
    }
}
