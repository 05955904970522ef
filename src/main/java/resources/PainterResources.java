package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Loads a drawable resource (vector or bitmap) as a Compose painter.
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Same as painterResource. */
    public static Painter load(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }
}
