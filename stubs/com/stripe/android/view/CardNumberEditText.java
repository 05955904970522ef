// Stand-in for the Stripe Android SDK (not part of this build): a plain card number field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {

    public static int A0;

    /** The card brand state holder (none in this build). */
    public Object w0;
    /** The brand change listener (none in this build). */
    public Object y0;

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
}
