package J1;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under their short names (FontWeight's companion): g normal, h medium. */
public final class FontWeights {
    public static final FontWeight g = FontWeight.Companion.getNormal();
    public static final FontWeight h = FontWeight.Companion.getMedium();

    private FontWeights() {
    }
}
