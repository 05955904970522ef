// Stand-in for a payment SDK type (Stripe), not the real SDK.
package model;

/** An entry of a session's state: the result of cancelling it, with the text (HTML) shown for it. */
public final class CancelSessionResult implements SessionStateValue {
    public final String text;

    public CancelSessionResult(String text) {
        this.text = text;
    }
}
