// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

import androidx.compose.ui.text.TextStyle;

/** The theme's typography: the body text style too (see TypographyValues). */
public final class ThemeTypography extends TypographyValues {
    public final TextStyle bodyStyle;

    public ThemeTypography(TextStyle textStyle, TextStyle bodyStyle) {
        super(textStyle);
        this.bodyStyle = bodyStyle;
    }
}
