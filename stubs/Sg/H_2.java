// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package Sg;

/** The payment a Link confirmation pays with: new payment details (F_2) or a saved payment method (G_2). */
public interface H_2 {
}
