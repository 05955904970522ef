package com.bumptech.glide;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable helpers under a short name (they hand on to Compose): d is Spacer.
 */
public final class e_2 {
    private e_2() {
    }

    /** Spacer(modifier): an empty element that only takes the size the modifier gives it. */
    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed & 14);
    }
}
