// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package Yh;

/** The state of a payment form screen. */
public final class z_2 {
}
