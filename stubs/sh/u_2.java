// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package sh;

/** When a payment method is kept for future payments. */
public enum u_2 {
    OffSession
}
