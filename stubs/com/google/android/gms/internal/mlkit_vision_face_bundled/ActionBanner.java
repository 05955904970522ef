// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import functions.Action;

import actions.ActionOptions;
import actions.ActionRequest;
import status.ContextInfo;

/** Draws an action banner: a prompt with confirm and cancel, or a form's banner. */
public final class ActionBanner {
    private ActionBanner() {
    }

    public static void showPrompt(int changed, Action onConfirm, Action onCancel, Composer composer, String text) {
    }

    public static void showForm(Modifier modifier, boolean enabled, boolean visible, String title, String text, ContextInfo context,
            ActionOptions options, ActionRequest request, Action onAction, Composer composer, int changed) {
    }
}
