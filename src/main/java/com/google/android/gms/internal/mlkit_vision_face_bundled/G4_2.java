package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin lazy under its renamed name (f takes a thread-safety mode, g locks), plus three
 * payment-sheet composables.
 */
public final class G4_2 {

    private G4_2() {
    }

    /**
     * A lazy value made by initializer on first use, with the given thread-safety mode: an El.DelegatingLazy,
     * so callers may keep it as El.h_2 as well.
     */
    public static <T> Lazy<T> f(Object mode, Object initializer) {
        return (Lazy) new El.DelegatingLazy(mode(mode), initializer(initializer));
    }

    /**
     * A lazy value made by initializer on first use, under a lock: an El.DelegatingLazy, which is a
     * kotlin.Lazy, so callers keep it under either type.
     */
    public static <T extends Lazy> T g(Object initializer) {
        return (T) new El.DelegatingLazy(initializer(initializer));
    }

    /** The Kotlin mode of the same name (the mode may come under a renamed enum). */
    private static LazyThreadSafetyMode mode(Object mode) {
        if (mode instanceof LazyThreadSafetyMode) {
            return (LazyThreadSafetyMode) mode;
        }
        return LazyThreadSafetyMode.valueOf(((Enum) mode).name());
    }

    private static Function0 initializer(Object initializer) {
        if (initializer instanceof Function0) {
            return (Function0) initializer;
        }
        Tl.a_2 supplier = (Tl.a_2) initializer;
        return supplier::d;
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (a sheet item row): the Stripe UI is not part
     * of this build, so it draws nothing.
     */
    public static void b(Object item, Object onClick, Function0 onDismiss, Composer composer, int changed) {
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (error content with actions): the Stripe UI
     * is not part of this build, so it draws nothing.
     */
    public static void c(Object state, Throwable error, boolean flag, Object onAction, Object extra, Object onDismiss, Composer composer, int changed) {
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (a legal notice with an action): the Stripe
     * UI is not part of this build, so it draws nothing.
     */
    public static void e(boolean flag, Function0 onClick, Composer composer, int changed) {
    }
}
