package theme;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MaterialSurface;
import kotlin.jvm.functions.Function2;

/**
 * Material's Surface in a background colour (packed), with its own shape; a content colour of 0
 * leaves Surface's own (contentColorFor the background). The caller's change flags follow its own
 * parameter order, not Surface's, so Surface compares every argument itself.
 */
public final class BackgroundSurface {
    private BackgroundSurface() {
    }

    public static void render(Modifier modifier, long color, long contentColor, float elevation, BorderStroke border, Function2 content,
                              Composer composer, int changed) {
        MaterialSurface.a(modifier, null, color, contentColor, border, elevation, content, composer, 0, contentColor == 0L ? 10 : 2);
    }
}
