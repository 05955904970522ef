// Stand-in for the payment SDK's payment-method form factory (Stripe), not the real SDK.
package screens;

/** Builds what the payment sheet's forms need from the payment-method metadata; the stand-in keeps the metadata. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static Object create(Object paymentMethodMetadata) {
        return paymentMethodMetadata;
    }
}
