// Stand-in for the Stripe Android SDK's payment-sheet form code (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package app.payment2;

import java.util.LinkedHashMap;

/** A form's entered values by field key, and whether they all equal the values they are compared with. */
public final class PaymentFormState {
    public final LinkedHashMap fields = new LinkedHashMap();
    public boolean same;
}
