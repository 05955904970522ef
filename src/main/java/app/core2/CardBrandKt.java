/*
 * Maps brand display names to CardBrand values, and wraps an enum array through Ml.a_2.
 */
package app.core2;

import app.common.kotlin.Intrinsics;
import cards.CardBrand;

public abstract class CardBrandKt {
    /**
     * The array is handed to the Ml.a_2 constructor as is, with no copy made here.
     */
    public static final Ml.a_2 asEnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new Ml.a_2(entries);
    }

    public static final CardBrand parseCardBrand(final String parse) {
        CardBrand cardBrand;
        // A Java switch on a null String would throw NullPointerException, so null is handled here
        // and yields Unknown.
        if (parse != null) {
            // Matching is exact and case-sensitive: "MasterCard" gives MasterCard, while
            // "Mastercard" or "Amex" fall through to Unknown.
            switch (parse) {
                case "Diners Club":
                    cardBrand = CardBrand.DinersClub;
                    break;
                case "American Express":
                    cardBrand = CardBrand.AmericanExpress;
                    break;
                case "UnionPay":
                    cardBrand = CardBrand.UnionPay;
                    break;
                case "MasterCard":
                    cardBrand = CardBrand.MasterCard;
                    break;
                case "JCB":
                    cardBrand = CardBrand.JCB;
                    break;
                case "Visa":
                    cardBrand = CardBrand.Visa;
                    break;
                case "Discover":
                    cardBrand = CardBrand.Discover;
                    break;
                default:
                    cardBrand = CardBrand.Unknown;
                    break;
            }
        } else {
            cardBrand = CardBrand.Unknown;
        }
        return cardBrand;
    }
}
