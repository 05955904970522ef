// Stand-in for the Stripe Android SDK (not part of this build): a plain card expiry date field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.reflect.KProperty;

public class ExpiryDateEditText extends StripeEditText {

    public static KProperty[] p0 = new KProperty[0];

    /** Whether the date entered is complete and valid. */
    public boolean l0;

    public ExpiryDateEditText(Context context) {
        super(context);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The entered date (none in this build). */
    public <T> T j() {
        return null;
    }

    /** Would switch the date input to a hint-less mode; the stand-in does nothing. */
    public void k(boolean enabled) {
    }
}
