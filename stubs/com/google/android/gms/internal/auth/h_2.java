// Stand-in for the Stripe Android SDK (not served): payment-sheet UI under its short name, with
// only what the app's calls use; the Stripe UI is not part of this build.
package com.google.android.gms.internal.auth;

import androidx.compose.runtime.Composer;

/** Composables of a payment-sheet screen. */
public final class h_2 {
    private h_2() {
    }

    /** Draws the screen of the state; the stand-in draws nothing. */
    public static void a(ih.c_2 state, Composer composer, int changed) {
    }

    /** Draws a session's status with its auth state and a dismiss action; the stand-in draws nothing. */
    public static void b(Object status, Object authState, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
    }
}
