// Stand-in for the Stripe Android SDK (not part of this build): a plain Google Pay launcher screen.
// It shows nothing and pays nothing; its view model is not part of this build.
package com.stripe.android.googlepaylauncher;

import androidx.activity.ComponentActivity;

public class GooglePayLauncherActivity extends ComponentActivity {

    public static int p0;

    /** The analytics repository. */
    public El.DelegatingLazy n0;

    /** The launcher's view model: none in this build. */
    public Qg.B_2 A() {
        return null;
    }

    /** Would report the result and close; closes the screen. */
    public void s(Object result) {
        finish();
    }

    /** Would start the payment; the stand-in does nothing. */
    public void z() {
    }

    /** Finishes the screen once the payment has a result. */
    public void z(Object result) {
        setResult(RESULT_OK, new android.content.Intent());
        finish();
    }
}
