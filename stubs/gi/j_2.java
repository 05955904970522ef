// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

/** Whether the customer asked to keep a newly entered payment method for later. */
public enum j_2 {
    RequestReuse,
    RequestNoReuse,
    NoRequest
}
