/*
 * Each getter reads one MaterialTheme value for the composition it is given, always with the fixed
 * flag 6, so callers must be composing.
 */
package G0;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

/** MaterialTheme's current values under short names: b colors, c shapes, d typography. */
public final class T0_2 {
    private T0_2() {
    }

    public static Colors b(Composer composer) {
        // Returns the theme's Colors object; MaterialColors can read its colour values.
        return MaterialTheme.INSTANCE.getColors(composer, 6);
    }

    public static Shapes c(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, 6);
    }

    public static Typography d(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
