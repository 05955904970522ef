// Stand-in for Stripe Android SDK payment-sheet composables under their short name (Stripe SDK, not
// served): the Stripe UI is not part of this build, so they draw nothing.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Payment-sheet composables: a, an item with a label and a click action. */
public final class i5_2 {
    private i5_2() {
    }

    public static void a(Object item, String label, Function0 onClick, Composer composer, int changed) {
    }
}
