// Stand-in for the Stripe Android SDK (not part of this build): a plain native bank-connection
// sheet screen. It shows nothing; its view model is not part of this build.
package com.stripe.android.financialconnections.ui;

import androidx.activity.ComponentActivity;

public class FinancialConnectionsSheetNativeActivity extends ComponentActivity {

    public Object p0;
    /** The sheet's dependency graph (none in this build). */
    public di.ParentComponent parentComponent;
    public int maxLines;
    public float maxTextSize;

    /** The sheet's view model: none in this build. */
    public <T> T A() {
        return null;
    }
}
