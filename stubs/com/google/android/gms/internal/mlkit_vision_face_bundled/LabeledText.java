// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Draws a text under its header. */
public final class LabeledText {
    private LabeledText() {
    }

    public static void show(String header, String content, Modifier modifier, Composer composer, int changed) {
    }
}
