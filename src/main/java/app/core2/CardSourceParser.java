/*
 * Turns URI query parameters or a JSON object into card models. fromUri Base64-decodes the
 * payment_method parameter and builds a CardSourceData; any throwable raised on the way goes to
 * H4_2.i, and that result is returned instead, so callers get an Object that is either the data or
 * the wrapped failure. fromJson reads optional fields, maps brand, funding, 3-D Secure status and
 * tokenization method to their types, and builds a CardPaymentMethod. The two methods share no
 * state.
 */
package app.core2;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;
import com.stripe.android.model.SourceTypeModel;

import java.util.Iterator;

import org.json.JSONObject;

import cards.CardBrand;
import sh.CardFunding;
import sh.CardFundingCompanion;
import sh.CardPaymentMethod;
import sh.TokenizationMethod;
import sh.TokenizationMethodCompanion;
import wg.CardSourceData;

public abstract class CardSourceParser implements factory.Factory {
    public static Object fromUri(Uri uri) {
        Ul.l.f(uri, "uri");

        try {
            final String paymentMethod = uri.getQueryParameter("payment_method");
            // A missing payment_method parameter throws here, so it ends in the catch below rather
            // than escaping the method.
            if (paymentMethod == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 throws
            // IllegalArgumentException, which the catch below also handles.
            final byte[] paymentMethodBytes = Base64.decode(paymentMethod, 0);
            Ul.l.e(paymentMethodBytes, "decode(...)");

            // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" gives
            // true while "yes" or a missing parameter gives false; last4 and bank_name stay null
            // when absent.
            return new CardSourceData(
                    Boolean.parseBoolean(uri.getQueryParameter("incentive_eligible")),
                    new String(paymentMethodBytes, ln.a_2.a),
                    uri.getQueryParameter("last4"),
                    uri.getQueryParameter("bank_name")
            );
        } catch (Throwable throwable) {
            return H4_2.i(throwable);
        }
    }

    public static CardPaymentMethod fromJson(JSONObject jsonObject) {
        final String addressLine1Check = l0_2.m("address_line1_check", jsonObject);
        final String addressPostalCodeCheck = l0_2.m("address_zip_check", jsonObject);
        final CardBrand brand = CardBrandKt.parseCardBrand(
                l0_2.m("brand", jsonObject)
        );
        final String country = l0_2.m("country", jsonObject);
        final String cvvCheck = l0_2.m("cvc_check", jsonObject);
        final String dynamicLast4 = l0_2.m("dynamic_last4", jsonObject);
        // An absent key gives null, but optInt gives 0 for a present value that is not a number,
        // so "exp_month": "x" yields 0 while "exp_month": "7" yields 7.
        final Integer expiryMonth = jsonObject.has("exp_month") ? jsonObject.optInt("exp_month") : null;
        final Integer expiryYear = jsonObject.has("exp_year") ? jsonObject.optInt("exp_year") : null;
        final CardFunding funding = CardFundingCompanion
                .fromValue(l0_2.m("funding", jsonObject));
        final String last4 = l0_2.m("last4", jsonObject);
        final String threeDSecure = l0_2.m("three_d_secure", jsonObject);

        // First status whose value matches the JSON field, or null if none does.
        SourceTypeModel.Card.ThreeDSecureStatus threeDSecureStatus = null;
        Iterator it = SourceTypeModel.Card.ThreeDSecureStatus.b().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            Object next = it.next();
            if (Ul.l.a(SourceTypeModel.Card.ThreeDSecureStatus.a((SourceTypeModel.Card.ThreeDSecureStatus) next), threeDSecure)) {
                threeDSecureStatus = (SourceTypeModel.Card.ThreeDSecureStatus) next;
                break;
            }
        }
        final SourceTypeModel.Card.ThreeDSecureStatus threeDSecureStatus2 = threeDSecureStatus;

        final TokenizationMethod tokenizationMethod = TokenizationMethodCompanion
                .fromValue(l0_2.m("tokenization_method", jsonObject));

        // Arguments are positional, so their order must match the constructor; several are
        // Strings, and the compiler would not catch a swap.
        return new CardPaymentMethod(
                addressLine1Check,
                addressPostalCodeCheck,
                brand,
                country,
                cvvCheck,
                dynamicLast4,
                expiryMonth,
                expiryYear,
                funding,
                last4,
                threeDSecureStatus2,
                tokenizationMethod
        );
    }
}
