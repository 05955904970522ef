package app.effect.internal;

import bridge.ResultMap;

import cards.CardBrand;

import com.stripe.android.model.StripeIntent;

import model.PaymentIntentModel;
import model.SetupIntentModel;

/**
 * Turns payment models into the plain values sent back over the Flutter channel.
 */
public final class BillingDetailsMapper {

    private BillingDetailsMapper() {
    }

    /** A card brand by its enum name ("Visa", "MasterCard", ...); no brand is "Unknown". */
    public static String mapBrand(CardBrand brand) {
        return brand == null ? CardBrand.Unknown.name() : brand.name();
    }

    /** A payment intent as the map posted back: its status by name (null when not known). */
    public static ResultMap paymentIntentToMap(PaymentIntentModel intent) {
        ResultMap map = new ResultMap();
        map.put("status", statusName(intent.status));
        return map;
    }

    /** A setup intent as the map posted back: its status by name (null when not known). */
    public static ResultMap setupIntentToMap(SetupIntentModel intent) {
        ResultMap map = new ResultMap();
        map.put("status", statusName(intent.status));
        return map;
    }

    /** The setup intent's map, as setupIntentToMap builds it. */
    public static ResultMap mapSetupIntent(SetupIntentModel intent) {
        return setupIntentToMap(intent);
    }

    private static String statusName(StripeIntent.Status status) {
        return status == null ? null : status.name();
    }
}
