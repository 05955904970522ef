package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

/** Error logging of the analytics client (android Log). */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** Error message. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error message with its throwable. */
    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
