// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.cardinput;

import cards.CardBrand;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CvcEditText;

/**
 * Controls a card input: the brand icon, the brand the number entered gives, and the CVC field's
 * hint, which follows the brand.
 */
public class CardInputController {
    public final CardBrandView brandView;
    public final NumberInput numberInput;
    public final CvcEditText cvcEditText;
    public final String cvcHint;
    public CardBrand brandState = CardBrand.Unknown;

    public CardInputController(CardBrandView brandView, NumberInput numberInput, CvcEditText cvcEditText, String cvcHint) {
        this.brandView = brandView;
        this.numberInput = numberInput;
        this.cvcEditText = cvcEditText;
        this.cvcHint = cvcHint;
    }

    /** The brand of a card number by its leading digits; Unknown for none. */
    public static CardBrand resolveBrandState(String value) {
        String number = value == null ? "" : value.replaceAll("[^0-9]", "");
        if (number.isEmpty()) {
            return CardBrand.Unknown;
        }
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) {
            return CardBrand.Visa;
        }
        if (two == 34 || two == 37) {
            return CardBrand.AmericanExpress;
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return CardBrand.MasterCard;
        }
        if (four == 6011 || two == 65 || (four >= 6440 && four <= 6499)) {
            return CardBrand.Discover;
        }
        if (two == 35) {
            return CardBrand.JCB;
        }
        if (two == 36 || two == 38 || (four >= 3000 && four <= 3059)) {
            return CardBrand.DinersClub;
        }
        if (two == 62) {
            return CardBrand.UnionPay;
        }
        return CardBrand.Unknown;
    }

    /** The card number field: the digits entered. */
    public interface NumberInput {
        String currentValue();
    }
}
