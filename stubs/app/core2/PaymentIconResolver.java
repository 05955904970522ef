// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.core2;

import app.payment.model.PaymentDetails;
import cards.CardBrand;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import labels.ButtonLabelResolver;

/**
 * The icons and labels of payment methods. The SDK's brand icons are not part of this build, so
 * the icons are 0 (none); labels come from the string resources given.
 */
public final class PaymentIconResolver {
    private PaymentIconResolver() {
    }

    /** The default payment icon: none in this build. */
    public static int defaultIconRes$default(Object style, int mask) {
        return 0;
    }

    /** The icon of a card brand: none in this build. */
    public static int brandIconRes(CardBrand brand) {
        return 0;
    }

    /** The icon of saved payment details: none in this build. */
    public static int cardIconRes$default(PaymentDetails details, Object style, int mask) {
        return 0;
    }

    /** The label of a string resource. */
    public static Object cardLabel$stringResource(int labelRes) {
        return X5_2.d(labelRes);
    }

    /** The label the details give themselves: none in this build, so the caller falls back. */
    public static ButtonLabelResolver cardLabel(PaymentDetails details, boolean withBrand) {
        return null;
    }
}
