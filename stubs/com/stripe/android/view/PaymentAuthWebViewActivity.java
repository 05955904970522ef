// Stand-in for the Stripe Android SDK (not part of this build): a plain payment authentication web
// page screen. It shows nothing.
package com.stripe.android.view;

import androidx.activity.ComponentActivity;

public class PaymentAuthWebViewActivity extends ComponentActivity {

    public static int q0;

    /** The screen's binding (none in this build). */
    public <T> T B() {
        return null;
    }

    /** The screen's view model (none in this build). */
    public <T> T z() {
        return null;
    }
}
