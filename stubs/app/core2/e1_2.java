// Stand-in for the Stripe Android SDK (not served): the form helper under its short name, with
// only what the app's calls use.
package app.core2;

/** Turns the values of a payment form into a payment selection. */
public final class e1_2 {
    private e1_2() {
    }

    /**
     * The selection the form values make for the payment method spec. The Stripe payment forms
     * are not part of this build, so no selection is made (null).
     */
    public static app.media3.B_2 d(Object formValues, Object spec, Object metadata) {
        return null;
    }
}
