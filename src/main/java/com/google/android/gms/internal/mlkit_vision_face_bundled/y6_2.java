package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/** Fonts and a composable of the payment sheet's theme. */
public final class y6_2 {

    private y6_2() {
    }

    /**
     * Stand-in for the Stripe payment sheet's custom font from font resource resId: the Stripe UI
     * is not part of this build, so there is none (null) and the theme keeps its default font.
     */
    public static <T> T a(int resId) {
        return null;
    }

    /**
     * Stand-in for a Stripe payment-sheet composable: the Stripe UI is not part of this build, so
     * it draws nothing.
     */
    public static void e(Composer composer, int changed) {
    }
}
