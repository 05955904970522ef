package app.effect.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.t5_2;

/** A horizontal divider line of a given packed color, at Material's default thickness. */
public final class DividerViews {
    private DividerViews() {
    }

    public static void divider(Modifier modifier, long color, Composer composer, int changed) {
        // Modifier and color keep their change bits (1-3 and 4-6); thickness and indent default.
        t5_2.a(modifier, color, 0f, 0f, composer, changed & 126, 12);
    }
}
