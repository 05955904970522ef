package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Coroutine start helpers and the Compose canvas. */
public final class e7_2 {

    private e7_2() {
    }

    /** A canvas filling modifier, drawn by onDraw (a one-argument callback taking the DrawScope). */
    public static void a(Object modifier, Object onDraw, Composer composer, int changed) {
        Function1 draw = onDraw instanceof Function1 ? (Function1) onDraw : scope -> ((Tl.k_2) onDraw).a(scope);
        CanvasKt.Canvas((Modifier) modifier, draw, composer, changed);
    }

    /** continuation wrapped to resume through its dispatcher (Kotlin intercepted). */
    public static Continuation c(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Runs a suspending block that is not compiled as a continuation: it is invoked directly with
     * receiver and completion, and its result (possibly COROUTINE_SUSPENDED) is returned.
     */
    public static Object d(Object block, Object receiver, Continuation completion) {
        return ((Function2) block).invoke(receiver, completion);
    }
}
