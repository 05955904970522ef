// Stand-in for the Stripe Android SDK (not part of this build): the screen that hands a custom
// payment method to the app's own handler. It shows nothing and confirms nothing.
package com.stripe.android.paymentelement.confirmation.cpms;

import androidx.activity.ComponentActivity;

public class CustomPaymentMethodProxyActivity extends ComponentActivity {
}
