// Stand-in for the Stripe Android SDK's payment-sheet UI models (Stripe SDK, not served): only what
// the app's calls use, not the real SDK.
package app.ui;

/** The theme's colours the link screens read (packed Compose colour values); the theme provides them. */
public class ColorValues {
    public final long primary;

    public ColorValues(long primary) {
        this.primary = primary;
    }
}
