// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package forms;

import java.util.Map;

/** A field of a payment form, filled from autofill values keyed by field. */
public class FormField {
    /** The stand-in keeps no values. */
    public void fill(Map values) {
    }
}
