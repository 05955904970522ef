// Stand-in for a payment SDK type (Stripe), not the real SDK.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

import androidx.activity.ComponentActivity;

/** The Bacs mandate confirmation screen; its view model (z) takes the user's actions, and any action closes it. */
public class BacsMandateConfirmationActivity extends ComponentActivity {
    public static int o0;

    private final ViewModel viewModel = new ViewModel(this);

    public ViewModel z() {
        return viewModel;
    }

    public static final class ViewModel {
        private final BacsMandateConfirmationActivity activity;

        ViewModel(BacsMandateConfirmationActivity activity) {
            this.activity = activity;
        }

        public void i(Object action) {
            activity.finish();
        }
    }
}
