// Stand-in for Stripe Android SDK payment-sheet composables under their short name (Stripe SDK, not
// served): the Stripe UI is not part of this build, so they draw nothing.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Payment-sheet composables: a, a Link account's screen with its two actions. */
public final class n0_2 {
    private n0_2() {
    }

    public static void a(Object modifier, Object account, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
    }
}
