package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/** Digit values, and two payment-sheet button composables. */
public final class q5_2 {

    private q5_2() {
    }

    /**
     * Stand-in for a Stripe payment-sheet button composable: the Stripe UI is not part of this
     * build, so it draws nothing.
     */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shapes, Object border, Object colors, Object elevation, Object padding, Object content, Composer composer, int changed, int defaults) {
    }

    /**
     * Stand-in for a Stripe payment-sheet button composable: the Stripe UI is not part of this
     * build, so it draws nothing.
     */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object border, Object colors, Object content, Composer composer, int changed, int defaults) {
    }

    /** The decimal value of digit ch, or -1 when ch is no digit. */
    public static int d(char ch) {
        return Character.digit(ch, 10);
    }
}
