package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Long arithmetic for fractions, and the check-mark icon of the payment sheet. */
public final class f6_2 {

    private f6_2() {
    }

    /** The greatest common divisor of a and b (non-negative; 0 only when both are 0). */
    public static long a(long a, long b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            long rest = a % b;
            a = b;
            b = rest;
        }
        return a;
    }

    /**
     * Stand-in for the Stripe payment sheet's check-mark icon: the Stripe UI is not part of this
     * build, so there is no icon (null).
     */
    public static <T> T b() {
        return null;
    }

    /** a times b; an overflow wraps around as Java multiplication does. */
    public static long c(long a, long b) {
        return a * b;
    }
}
