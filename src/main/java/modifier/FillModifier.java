package modifier;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier that modifier chains start from.
 */
public final class FillModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private FillModifier() {
    }
}
