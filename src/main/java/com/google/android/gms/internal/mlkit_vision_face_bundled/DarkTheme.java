package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** Compose theme query. */
public final class DarkTheme {

    private DarkTheme() {
    }

    /** Whether the system is in dark theme. */
    public static boolean a(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
