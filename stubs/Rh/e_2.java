// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Rh;

/** Errors the payment sheet reports. */
public enum e_2 {
    PAYMENT_SHEET_INVALID_PAYMENT_SELECTION_ON_CHECKOUT,
    PAYMENT_SHEET_NO_PAYMENT_SELECTION_ON_CHECKOUT,
    GOOGLE_PAY_MISSING_INTENT_DATA
}
