package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Draws the content with the given opacity, 0 to 1 (Compose's alpha modifier). */
public final class AlphaModifier {
    private AlphaModifier() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
