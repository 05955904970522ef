package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** The Compose image. */
public final class ComposeImage {

    private ComposeImage() {
    }

    /**
     * Draws painter (Compose Image): contentDescription, modifier, alignment, contentScale,
     * alpha and colorFilter as there, changed and defaults are Compose's change and default masks.
     */
    public static void a(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image((Painter) painter, contentDescription, (Modifier) modifier, (Alignment) alignment, (ContentScale) contentScale, alpha, (ColorFilter) colorFilter, composer, changed, defaults);
    }
}
