// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package ih;

/** The state of a wallet screen. */
public final class c_2 {
}
