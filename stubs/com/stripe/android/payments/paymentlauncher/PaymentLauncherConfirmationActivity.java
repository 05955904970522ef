// Stand-in for the Stripe Android SDK (not part of this build): the screen that confirms a payment
// and hands the result back. It shows nothing; a result it is given closes it.
package com.stripe.android.payments.paymentlauncher;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class PaymentLauncherConfirmationActivity extends ComponentActivity {

    public static int p0;

    /** Finishes the screen once the confirmation has a result. */
    public void z(Object result) {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
