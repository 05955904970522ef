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

    /** The entered date as MM/YY, or null when it is not complete. */
    public ExpiryDate j() {
        String text = e().replace(" ", "");
        if (!text.matches("[0-9]{2}/[0-9]{2}")) {
            return null;
        }
        return new ExpiryDate(Integer.parseInt(text.substring(0, 2)), 2000 + Integer.parseInt(text.substring(3)));
    }

    /** An expiry date: month and four-digit year. */
    public static final class ExpiryDate {
        public final int month;
        public final int year;

        public ExpiryDate(int month, int year) {
            this.month = month;
            this.year = year;
        }
    }

    /** Would switch the date input to a hint-less mode; the stand-in does nothing. */
    public void k(boolean enabled) {
    }
}
