// Stand-in for the Stripe Android SDK (not part of this build): a plain light bank-connection sheet
// (a web view screen). It shows nothing.
package com.stripe.android.financialconnections.lite;

import android.webkit.WebView;

import androidx.activity.ComponentActivity;

public class FinancialConnectionsSheetLiteActivity extends ComponentActivity {

    public static int j0;

    /** The sheet's web view (none before the screen is built). */
    public WebView webView;
}
