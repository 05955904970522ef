// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

/** The theme's colours (packed Compose colour values) of the loading placeholders and indicator. */
public final class ColorScheme {
    public final long placeholder;
    public final long indicatorStart;
    public final long indicatorEnd;

    public ColorScheme(long placeholder, long indicatorStart, long indicatorEnd) {
        this.placeholder = placeholder;
        this.indicatorStart = indicatorStart;
        this.indicatorEnd = indicatorEnd;
    }
}
