// Stand-in for the Stripe Android SDK's BECS account number field (the Stripe SDK is not part of this
// build): k0 is the account-number check scheme of the chosen bank.
package com.stripe.android.view;

import android.content.Context;

public class BecsDebitAccountNumberEditText extends StripeEditText {
    public int k0;

    public BecsDebitAccountNumberEditText(Context context) {
        super(context);
    }
}
