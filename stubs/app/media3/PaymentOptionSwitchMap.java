// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import app.payment.model.PaymentMethod;

/** The case numbers the payment option mappings switch on, by enum ordinal (0 for no case). */
public final class PaymentOptionSwitchMap {
    public static final int[] $SwitchMap$app$media3$CardSourceType = new int[CardSourceType.values().length];
    public static final int[] $SwitchMap$app$payment$model$PaymentMethod = new int[PaymentMethod.values().length];

    static {
        $SwitchMap$app$media3$CardSourceType[CardSourceType.Link.ordinal()] = 1;
        $SwitchMap$app$media3$CardSourceType[CardSourceType.GooglePay.ordinal()] = 2;
        $SwitchMap$app$payment$model$PaymentMethod[PaymentMethod.Card.ordinal()] = 1;
    }

    private PaymentOptionSwitchMap() {
    }
}
