package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights the payment UI texts use: a label's medium weight and a title's bold one.
 */
public final class TextWeight {
    public static final TextWeight LABEL = new TextWeight(FontWeight.Companion.getMedium());
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
