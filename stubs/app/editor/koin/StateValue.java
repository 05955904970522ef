// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.editor.koin;

/** The payment sheet's state value; the callers only hold and pass it. */
public interface StateValue {
}
