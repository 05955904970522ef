// Stand-in for the Stripe Link UI (not part of this build): the pieces of the Link verification
// screens and their dialog (e).
// Link is not available in this build, so each draws nothing and calls none of its callbacks.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

public final class LinkVerificationUi {

    private LinkVerificationUi() {
    }

    public static void a(Object state, Object compact, Object onClick, Composer composer, int changed) {
    }

    public static void b(Object session, Object listener, Object adapter, Object callback, Object onBack,
                         Object context, Object onDismiss, Composer composer, int changed) {
    }

    public static void c(Object compact, Object state, Object onAction, Composer composer, int changed) {
    }

    public static void d(Object loading, Composer composer, int changed) {
    }

    public static void e(Object session, Object formHandler, Object first, Object second, Object third,
                         Object fourth, Object fifth, Composer composer, int changed) {
    }
}
