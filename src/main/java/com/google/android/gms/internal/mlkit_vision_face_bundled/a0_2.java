package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Comparison helpers of the Kotlin runtime (H minOf: the smaller of two values, the first on a tie). */
public final class a0_2 {
    private a0_2() {
    }

    public static <T extends Comparable<? super T>> T H(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }
}
