// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package app.editor.koin;

/** How a payment form offers to save the payment method; eh.k_2 maps each to the branch that checks it. */
public enum A_2 {
    FIRST,
    SECOND
}
