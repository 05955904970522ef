package app.effect.internal;

import bridge.ResultMap;

import cards.CardBrand;

import com.stripe.android.model.StripeIntent;

import model.BillingDetails;
import model.PaymentData;
import model.PaymentIntentModel;
import model.PaymentToken;
import model.SetupIntentModel;
import model.ShippingDetails;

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

    /** A Google Pay token's payment method as the map posted back: its id and type. */
    public static ResultMap mapPaymentMethod(PaymentToken token) {
        ResultMap map = new ResultMap();
        map.put("id", token.id);
        map.put("type", token.type);
        return map;
    }

    /** The shipping contact of Google Pay payment data as the map posted back: name, phone and address. */
    public static ResultMap mapShippingContact(PaymentData data) {
        ShippingDetails shipping = data.shippingAddress;
        ResultMap map = new ResultMap();
        map.put("name", shipping.name);
        map.put("phone", shipping.phone);
        map.put("address", mapAddress(shipping.address));
        return map;
    }

    /** A postal address as a map of its parts (null parts stay null); no address gives null. */
    private static ResultMap mapAddress(BillingDetails address) {
        if (address == null) {
            return null;
        }
        ResultMap map = new ResultMap();
        map.put("city", address.city);
        map.put("country", address.country);
        map.put("line1", address.line1);
        map.put("line2", address.line2);
        map.put("postalCode", address.postalCode);
        map.put("state", address.state);
        return map;
    }

    private static String statusName(StripeIntent.Status status) {
        return status == null ? null : status.name();
    }
}
