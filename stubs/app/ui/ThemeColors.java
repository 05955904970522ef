// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

/** The theme's colours (packed Compose colour values) that the link and completion screens use (see ColorValues). */
public final class ThemeColors extends ColorValues {
    public final long linkColor;
    public final long placeholderColor;
    public final long secondaryColor;
    public final long errorColor;

    public ThemeColors(long primary, long linkColor, long placeholderColor, long secondaryColor, long errorColor) {
        super(primary);
        this.linkColor = linkColor;
        this.placeholderColor = placeholderColor;
        this.secondaryColor = secondaryColor;
        this.errorColor = errorColor;
    }
}
