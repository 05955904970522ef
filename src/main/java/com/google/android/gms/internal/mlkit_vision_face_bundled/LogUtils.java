package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

/** Debug log lines under the caller's tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
