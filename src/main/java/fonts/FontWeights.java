package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's font weights under the names the choice rows use: a selected row is bold. */
public final class FontWeights {
    public static final FontWeight Bold = FontWeight.Companion.getBold();
    public static final FontWeight Normal = FontWeight.Companion.getNormal();

    private FontWeights() {
    }
}
