// Stand-in for the Stripe Android SDK's embedded payment form screen (the Stripe SDK is not part
// of this build): a plain activity that keeps the result it is given.
package com.stripe.android.paymentelement.embedded.form;

import androidx.activity.ComponentActivity;

public class FormActivity extends ComponentActivity {
    /** The request code the form is started with. */
    public static int s0;

    /** The form's result (DefaultTypeKey when closed, CompletedFormResult when completed). */
    public Object result;

    /** Sets the form's result before the screen closes. */
    public void z(Object result) {
        this.result = result;
    }
}
