// Stand-in for the Stripe Android SDK (not part of this build): a plain card number field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import cards.CardBrand;

public class CardNumberEditText extends StripeEditText {

    public static int A0;

    /** The card brand state holder (none in this build). */
    public Object w0;
    /** The brand change listener (none in this build). */
    public Object y0;
    /** The brand of the number entered (unknown in this build). */
    public CardBrand cardBrand = CardBrand.Unknown;

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number's length for the card brand (16 digits). */
    public int j() {
        return 16;
    }

    /** The number's validation state (none in this build). */
    public <T> T k() {
        return null;
    }

    /** The number entered, when it has digits only; else null. */
    public Validated l() {
        String digits = e().replace(" ", "");
        return digits.isEmpty() || !digits.matches("[0-9]+") ? null : new Validated(digits);
    }

    /** A card number that passed the field's check: c is the digits. */
    public static final class Validated {
        public final String c;

        public Validated(String c) {
            this.c = c;
        }
    }
}
