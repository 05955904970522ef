// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

import styles.TextStyleSpan;

/** The theme's text styles: plain text, links and secondary text. */
public final class ThemeTextStyles {
    public final TextStyleSpan textStyle;
    public final TextStyleSpan linkStyle;
    public final TextStyleSpan secondaryTextStyle;

    public ThemeTextStyles(TextStyleSpan textStyle, TextStyleSpan linkStyle, TextStyleSpan secondaryTextStyle) {
        this.textStyle = textStyle;
        this.linkStyle = linkStyle;
        this.secondaryTextStyle = secondaryTextStyle;
    }
}
