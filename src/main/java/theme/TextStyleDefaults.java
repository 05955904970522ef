package theme;

import androidx.compose.ui.text.TextStyle;

import styles.TextStyleSpan;

/** The toolbar's default text styles, and the Compose TextStyle of a style span. */
public final class TextStyleDefaults {
    public static final TextStyles DEFAULT = new TextStyles();

    private TextStyleDefaults() {
    }

    public static TextStyle style(TextStyleSpan span) {
        return span.style;
    }
}
