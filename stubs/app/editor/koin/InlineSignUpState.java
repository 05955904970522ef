// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.editor.koin;

/** The payment sheet's inline sign up state; the callers only hold and pass it. */
public interface InlineSignUpState {
}
