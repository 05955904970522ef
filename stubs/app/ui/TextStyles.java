// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package app.ui;

import androidx.compose.ui.text.TextStyle;

/** The theme's text styles of the loading screens: the label style. */
public final class TextStyles {
    public final TextStyle label;

    public TextStyles(TextStyle label) {
        this.label = label;
    }
}
