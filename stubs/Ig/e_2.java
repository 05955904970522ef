// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Ig;

/** The state of an asynchronous request: not started, loading, done (b_2) or failed. */
public abstract class e_2 {
}
