package styles;

import androidx.compose.ui.text.TextStyle;

/**
 * A text style from the theme's type scale.
 */
public final class TextStyleSpan {
    public final TextStyle style;

    public TextStyleSpan(TextStyle style) {
        this.style = style;
    }
}
