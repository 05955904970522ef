package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.comparisons.ComparisonsKt;

/** Null-safe comparison (Kotlin compareValues). */
public final class NullSafeCompare {

    private NullSafeCompare() {
    }

    /** Compares a with b; null sorts first. */
    public static int a(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
