package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;

/**
 * Kotlin Result helpers under their renamed name, plus two payment-sheet composables.
 * i wraps a throwable as a failed Result value; j rethrows the failure a Result value holds.
 */
public final class H4_2 {

    private H4_2() {
    }

    /** The failed Result value for t (what Result.failure stores). */
    public static Object i(Throwable t) {
        return ResultKt.createFailure(t);
    }

    /** Throws the exception of a failed Result value; any other value passes. */
    public static void j(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (content with two texts): the Stripe UI is
     * not part of this build, so it draws nothing.
     */
    public static void h(Object content, String first, String second, Object modifier, Composer composer, int changed) {
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (a labelled row): the Stripe UI is not part
     * of this build, so it draws nothing.
     */
    public static void b(int changed, Object modifier, Composer composer, String label) {
    }
}
