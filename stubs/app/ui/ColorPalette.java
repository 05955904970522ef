// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

/** The theme's palette (packed Compose colour values): the surface behind the loading message, white. */
public final class ColorPalette {
    public static final long surface = 0xFFFFFFFF00000000L;

    private ColorPalette() {
    }
}
