package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's equality check under its renamed name: f is Intrinsics.areEqual. */
public final class m6_2 {

    private m6_2() {
    }

    /** Whether first and second are equal (both null counts as equal). */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
