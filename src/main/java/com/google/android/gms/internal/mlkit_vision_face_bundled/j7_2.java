package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/** Scroll handling of the payment sheet's lazy lists. */
public final class j7_2 {

    private j7_2() {
    }

    /**
     * Stand-in for the scroll modifier of the Stripe payment sheet's lazy layouts: the Stripe UI
     * is not part of this build, so modifier is passed on without scroll handling.
     */
    public static <T> T c(Object modifier, Object state, Object orientation, boolean userScrollEnabled, Object flingBehavior, Object interactionSource, Composer composer) {
        return (T) modifier;
    }
}
