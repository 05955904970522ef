package fonts;

import androidx.compose.ui.text.font.FontFamily;

/** Font families of the editor's texts: DEFAULT is the platform's default family. */
public final class FontFamilies {
    public static final FontFamily DEFAULT = FontFamily.Companion.getDefault();

    private FontFamilies() {
    }
}
