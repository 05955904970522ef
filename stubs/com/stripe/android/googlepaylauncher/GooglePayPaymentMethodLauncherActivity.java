// Stand-in for the Stripe Android SDK (not part of this build): the Google Pay payment-method
// screen. It shows nothing and pays nothing; a result it is given closes it.
package com.stripe.android.googlepaylauncher;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class GooglePayPaymentMethodLauncherActivity extends ComponentActivity {

    public static int p0;

    /** The analytics repository (lazy; none in this build). */
    public El.DelegatingLazy n0;

    private final Qg.GooglePayPaymentMethodLauncherViewModel viewModel = new Qg.GooglePayPaymentMethodLauncherViewModel();

    /** The launcher's view model (its result flow). */
    public Qg.GooglePayPaymentMethodLauncherViewModel A() {
        return viewModel;
    }

    /** Finishes the screen once Google Pay has a result. */
    public void z(Object result) {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
