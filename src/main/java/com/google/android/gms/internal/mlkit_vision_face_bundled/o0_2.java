package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

import androidx.compose.runtime.Composer;

/** Camera and recorder logging (android Log with tags cut to 23 characters), and a composable. */
public final class o0_2 {

    private static final int MAX_TAG_LENGTH = 23;

    private o0_2() {
    }

    /**
     * Stand-in for a Stripe payment-sheet composable: the Stripe UI is not part of this build, so
     * it draws nothing.
     */
    public static void a(Object state, Composer composer, int changed) {
    }

    /** Debug message. */
    public static void b(String tag, String message) {
        Log.d(i(tag), message);
    }

    /** Warning. */
    public static void d(String tag, String message) {
        Log.w(i(tag), message);
    }

    /** Error with its cause. */
    public static void e(String tag, String message, Throwable error) {
        Log.e(i(tag), message, error);
    }

    /** Whether debug messages of tag are logged. */
    public static boolean g(String tag) {
        return h(Log.DEBUG, i(tag));
    }

    /** Whether messages of level are logged for tag. */
    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** tag cut to the length android accepts. */
    public static String i(String tag) {
        return tag.length() <= MAX_TAG_LENGTH ? tag : tag.substring(0, MAX_TAG_LENGTH);
    }

    /** Warning. */
    public static void j(String tag, String message) {
        Log.w(i(tag), message);
    }

    /** Warning with its cause. */
    public static void k(String tag, String message, Throwable error) {
        Log.w(i(tag), message, error);
    }
}
