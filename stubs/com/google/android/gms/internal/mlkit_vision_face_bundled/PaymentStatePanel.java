// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

/** d: the payment state panel. */
public final class PaymentStatePanel {
    private PaymentStatePanel() {
    }

    public static void d(Object state, Object modifier, Composer composer, int changed) {
    }
}
