// Stand-in for the Stripe Android SDK (not part of this build): a plain bank-account collection
// screen. It shows nothing and collects nothing.
package com.stripe.android.payments.bankaccount.ui;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;

public class CollectBankAccountActivity extends ComponentActivity {

    public static int p0;

    /** The screen's view model (lazy; none in this build). */
    public Lazy o0;
    /** The launcher of the bank-connection flow. */
    public launchers.FinancialConnectionsLauncher n0;

    /** The screen's view model: none in this build. */
    public <T> T A() {
        return null;
    }
}
