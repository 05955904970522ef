// Stand-in for the Stripe Android SDK (not part of this build): a plain bank-connection sheet screen.
// It shows nothing; its view model is not part of this build.
package com.stripe.android.financialconnections;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

public class FinancialConnectionsSheetActivity extends ComponentActivity {

    public static int q0;

    /** The sheet's view model: a stand-in that takes the sheet's actions and does nothing with them. */
    public SheetModel viewModel = new SheetModel();

    /** Stand-in for the sheet's view model. */
    public static class SheetModel {
        public void handle(Object action) {
        }
    }

    /** Would act on a view effect of the sheet; the stand-in does nothing. */
    public static void handleViewEffect(FinancialConnectionsSheetActivity activity, Object viewEffect, Object webLauncher) {
    }

    /** The sheet's view model: none in this build. */
    public <T> T B() {
        return null;
    }

    /** The sheet's content: draws nothing. */
    public void z(Composer composer, int changed) {
    }
}
