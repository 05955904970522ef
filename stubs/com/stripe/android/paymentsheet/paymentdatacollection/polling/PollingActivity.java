// Stand-in for the Stripe Android SDK (not part of this build): the screen that polls a payment's
// status. It shows nothing; its arguments come from the launching intent.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;

public class PollingActivity extends ComponentActivity {

    /** The payment state holder (lazy; none in this build). */
    public Lazy o0;

    /** The polling arguments: the client secret of the payment being polled. */
    public Args z() {
        String clientSecret = getIntent() == null ? null : getIntent().getStringExtra("client_secret");
        return new Args(clientSecret);
    }

    public static final class Args {
        public final String clientSecret;

        public Args(String clientSecret) {
            this.clientSecret = clientSecret;
        }
    }
}
