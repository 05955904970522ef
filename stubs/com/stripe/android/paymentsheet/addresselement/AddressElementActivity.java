// Stand-in for the Stripe Android SDK (not part of this build): a plain address form screen. It shows
// nothing.
package com.stripe.android.paymentsheet.addresselement;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Lazy;

public class AddressElementActivity extends ComponentActivity {

    /** The form state holder (lazy; none in this build). */
    public Lazy Y;

    /** The address form content: draws nothing. */
    public void s(Object details, Object config, Composer composer, int changed) {
    }
}
