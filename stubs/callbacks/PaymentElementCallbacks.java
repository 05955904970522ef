// Stand-in for the payment SDK's callback registry (Stripe), not the real SDK.
package callbacks;

/** The callbacks a payment element was started with, by its identifier; the stand-in holds none. */
public final class PaymentElementCallbacks {
    private PaymentElementCallbacks() {
    }

    public static Object get(String identifier) {
        return null;
    }
}
