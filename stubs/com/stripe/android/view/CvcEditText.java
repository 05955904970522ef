// Stand-in for the Stripe Android SDK (not part of this build): a plain card security code field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CvcEditText extends StripeEditText {

    public static int m0;

    /** The card brand the code is for (Unknown until one is set). */
    public sh.o_2 k0 = sh.o_2.Unknown;
    /** The completion callback. */
    public Tl.a_2 l0;

    public CvcEditText(Context context) {
        super(context);
    }

    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would set the brand and hints; the stand-in keeps the brand only (a card brand of the same name). */
    public void k(Object brand, String hint, Object textInputLayout, Object extra) {
        k0 = brand instanceof sh.o_2 ? (sh.o_2) brand : sh.o_2.valueOf(((Enum<?>) brand).name());
    }
}
