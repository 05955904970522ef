package typography;

import androidx.compose.ui.text.TextStyle;

/** The default text style (Compose's TextStyle.Default). */
public final class TextDefaults {
    public static final TextStyle DEFAULT = TextStyle.Companion.getDefault();

    private TextDefaults() {
    }
}
