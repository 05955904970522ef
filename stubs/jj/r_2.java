// Stand-in for the Stripe Android SDK's card form widget under its short name (Stripe SDK, not
// served): only what the app's calls use.
package jj;

import com.stripe.android.view.StripeEditText;

import app.action.AddressField;

/** A card form: its postal code field (g) and the card brand shown (n, null when none). */
public class r_2 {
    public StripeEditText g;
    public String n;

    /** Whether the postal code may be left empty; the stand-in always requires it. */
    public boolean b() {
        return false;
    }

    /** Reports that field became invalid with error message (null when valid); the stand-in keeps no listener. */
    public void c(AddressField field, String message) {
    }
}
