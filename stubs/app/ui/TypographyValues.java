// Stand-in for the Stripe Android SDK's payment-sheet UI models (Stripe SDK, not served): only what
// the app's calls use, not the real SDK.
package app.ui;

import androidx.compose.ui.text.TextStyle;

/** The theme's typography the link screens read: the text style; the theme provides it. */
public class TypographyValues {
    public final TextStyle textStyle;

    public TypographyValues(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
