package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** String concatenation (the Kotlin compiler's plus helper). */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by value. */
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
