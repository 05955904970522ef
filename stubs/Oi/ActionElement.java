// Stand-in for a payment SDK type (Stripe), not the real SDK.
package Oi;

/** A payment form element with a label (the unit it is entered in); the label may be missing. */
public class ActionElement {
    public final String label;

    public ActionElement(String label) {
        this.label = label;
    }
}
