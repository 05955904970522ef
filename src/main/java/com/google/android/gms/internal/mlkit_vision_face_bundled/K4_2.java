package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/**
 * Stand-ins for Stripe payment-sheet composables: the Stripe UI is not part of this build, so
 * each draws nothing.
 */
public final class K4_2 {

    private K4_2() {
    }

    /** Sheet content with two actions. */
    public static void a(Object content, Object onPrimary, Object onSecondary, Composer composer, int changed) {
    }

    /** A labelled button. */
    public static void c(Object label, Object onClick, Composer composer, int changed) {
    }

    /** Selectable actions with their content. */
    public static void d(Object state, Object selection, Object handler, Object content, Object modifier, Composer composer, int changed) {
    }

    /** Font-backed content with two callbacks and a dismiss action. */
    public static void o(Object source, Object first, Object second, Object onDismiss, Composer composer, int changed) {
    }
}
