// Stand-in for the Stripe Android SDK (not part of this build): a plain native bank-connection
// sheet screen. It shows nothing; its view model is the stand-in FinancialConnectionsSheetNativeViewModel.
package com.stripe.android.financialconnections.ui;

import androidx.activity.ComponentActivity;

public class FinancialConnectionsSheetNativeActivity extends ComponentActivity {

    /** The browser manager the sheet opens links with. */
    public templates.EffectsBottomSheet p0;
    /** The sheet's dependency graph (none in this build). */
    public app.consent.ParentComponent parentComponent;
    public int maxLines;
    public float maxTextSize;

    private FinancialConnectionsSheetNativeViewModel viewModel;

    /** The sheet's view model, made on first use. */
    public FinancialConnectionsSheetNativeViewModel A() {
        if (viewModel == null) {
            viewModel = new FinancialConnectionsSheetNativeViewModel(this);
        }
        return viewModel;
    }
}
