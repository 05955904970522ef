package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/**
 * Stand-ins for Stripe payment-sheet composables: the Stripe UI is not part of this build, so each
 * draws nothing.
 */
public final class q6_2 {

    private q6_2() {
    }

    /** The bank connections content. */
    public static void d(Object state, Object onAction, boolean enabled, boolean showHeader, Object onPrimary, Object onSecondary, Composer composer, int changed) {
    }

    /** A footer. */
    public static void f(Composer composer, int changed) {
    }

    /** An action list. */
    public static void g(Object state, Object onAction, Composer composer, int changed) {
    }
}
