package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/** The payment sheet's authentication redirect handler. */
public final class r6_2 {

    private r6_2() {
    }

    /**
     * Stand-in for the Stripe bank-connection pane's remembered redirect handler: the Stripe UI is
     * not part of this build, so there is none (null).
     */
    public static <T> T b(Composer composer) {
        return null;
    }
}
