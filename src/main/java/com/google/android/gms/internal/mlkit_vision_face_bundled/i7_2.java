package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose vertical scrolling. */
public final class i7_2 {

    private i7_2() {
    }

    /** A remembered scroll state starting at the top. */
    public static <T> T a(Composer composer) {
        return (T) ScrollKt.rememberScrollState(0, composer, 0, 0);
    }

    /** modifier made to scroll its content vertically with state. */
    public static <T> T b(Object modifier, Object state) {
        return (T) ScrollKt.verticalScroll((Modifier) modifier, (ScrollState) state, true, null, false);
    }
}
