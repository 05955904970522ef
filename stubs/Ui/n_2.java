// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package Ui;

/** The theme's page layout settings (Ui.p_2.a); the callers only hold them. */
public final class n_2 {
}
