/*
 * current must run during composition; the holder keeps the Shapes object it read then and does
 * not see later theme changes.
 */
package G0;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;

/** MaterialTheme's current values in a composition: its shapes. */
public final class ThemeProvider {
    public final Shapes shapes;

    private ThemeProvider(Shapes shapes) {
        this.shapes = shapes;
    }

    public static ThemeProvider current(Composer composer) {
        return new ThemeProvider(MaterialTheme.INSTANCE.getShapes(composer, 6));
    }
}
