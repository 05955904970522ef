// Stand-in for the Stripe Android SDK (not part of this build): a plain postal code field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.reflect.KProperty;

public class PostalCodeEditText extends StripeEditText {

    public static KProperty[] l0 = new KProperty[0];

    public PostalCodeEditText(Context context) {
        super(context);
    }

    public PostalCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would reapply the field's config; the stand-in does nothing. */
    public void g() {
    }

    /** Sets the hint to string resource hintRes. */
    public void m(int hintRes) {
        setHint(hintRes);
    }
}
