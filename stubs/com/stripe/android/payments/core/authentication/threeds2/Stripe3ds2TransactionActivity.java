// Stand-in for the Stripe Android SDK (not part of this build): a plain 3-D Secure 2 challenge
// screen. It shows nothing and authenticates nothing.
package com.stripe.android.payments.core.authentication.threeds2;

import androidx.activity.ComponentActivity;

public class Stripe3ds2TransactionActivity extends ComponentActivity {

    public static int p0;

    /** The challenge view model (none in this build). */
    public Object viewModel;
    public Object n0;
    public Object z;

    /** The challenge view model: none in this build. */
    public <T> T A() {
        return null;
    }

    /** Would report result and close; closes the screen. */
    public void finishWithResult(Object result) {
        finish();
    }

    /** Would report the result and close; closes the screen. */
    public void s(Object result) {
        finish();
    }

    /** Would close with result; closes the screen. */
    public void z(Object result) {
        finish();
    }
}
