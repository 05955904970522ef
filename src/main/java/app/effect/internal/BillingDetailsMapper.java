package app.effect.internal;

import cards.CardBrand;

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
}
