// Stand-in for the Stripe Android SDK (not part of this build): a plain card-scan screen. It shows
// nothing.
package com.stripe.android.ui.core.cardscan;

import androidx.activity.ComponentActivity;

public class CardScanActivity extends ComponentActivity {
}
