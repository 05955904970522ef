// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;
import functions.Action;

import status.StatusInfo;
import status.StatusModel;

/** Draws the progress of a bank-connection step. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(StatusInfo info, StatusModel model, Action onClick, Composer composer, int changed) {
    }
}
