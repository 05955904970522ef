// Stand-in for Stripe Android SDK payment-sheet composables under their short name (Stripe SDK, not
// served): the Stripe UI is not part of this build, so they draw nothing.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Payment-sheet composables: b a list of items, c an app-state sheet, d an empty section. */
public final class R6_2 {
    private R6_2() {
    }

    public static void b(Object items, Function0 onDismiss, Object onSelect, Composer composer, int changed) {
    }

    public static void c(Object appState, Object sheetState, Object onSelect, Function0 onDismiss, Composer composer, int changed) {
    }

    public static void d(Composer composer, int changed) {
    }
}
