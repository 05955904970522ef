// Stand-in for the Stripe Android SDK (not part of this build): a plain multi-line card form. It holds
// the card fields and a flag for whether the postal code is asked.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {

    /** Whether the postal code is asked. */
    public boolean a;
    /** The card number field. */
    public CardNumberEditText b;
    /** The brand view. */
    public CardBrandView c;
    /** The expiry date field. */
    public ExpiryDateEditText d;
    /** The security code field. */
    public CvcEditText e;
    /** The postal code field. */
    public PostalCodeEditText f;

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would show or hide the field errors; the stand-in does nothing. */
    public void a(boolean show) {
    }

    /** Whether the entered card is valid: never in this build. */
    public boolean c() {
        return false;
    }
}
