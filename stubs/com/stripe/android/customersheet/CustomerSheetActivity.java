// Stand-in for the Stripe Android SDK (not part of this build): a plain customer payment-method sheet
// screen. It shows nothing; its view model and arguments are not part of this build.
package com.stripe.android.customersheet;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class CustomerSheetActivity extends ComponentActivity {

    public static int p0;

    /** The sheet arguments. */
    public Lazy m0;
    /** The view-model factory. */
    public Function0 n0;
    /** The result callback. */
    public Object resultCallback;
    public Object value;
    public Object z;

    private CustomerSheetViewModel viewModel;

    /** The sheet's view model. */
    public CustomerSheetViewModel A() {
        if (viewModel == null) {
            viewModel = new CustomerSheetViewModel();
        }
        return viewModel;
    }

    /** The sheet's state holder: none in this build. */
    public <T> T B() {
        return null;
    }

    /** The screen's binding: none in this build. */
    public <T> T getBinding() {
        return null;
    }

    /** Would close the sheet with result; closes the screen. */
    public void z(Object result) {
        finish();
    }
}
