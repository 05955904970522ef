// Stand-in for the Stripe Android SDK (not part of this build): the BECS debit mandate text view,
// a plain text view with the helper its strings are read through.
package com.stripe.android.view;

import android.content.Context;
import android.widget.TextView;

import app.resources.ResourceHelper;

public class BecsDebitMandateAcceptanceTextView extends TextView {
    public final ResourceHelper g;

    public BecsDebitMandateAcceptanceTextView(Context context) {
        super(context);
        this.g = new ResourceHelper(context);
    }
}
