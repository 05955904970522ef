// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package Xh;

/** How much of the billing address a form collects. */
public enum j0_2 {
    Automatic,
    Never,
    Full
}
