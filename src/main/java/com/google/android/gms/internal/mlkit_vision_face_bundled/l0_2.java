package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/** Optional JSON text, and two payment-sheet composables. */
public final class l0_2 {

    private l0_2() {
    }

    /** The text under key, or null when it is missing, null or empty. */
    public static String m(String key, JSONObject json) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() ? null : value;
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (content with an action): the Stripe UI is
     * not part of this build, so it draws nothing.
     */
    public static void e(Object onClick, Object content, Composer composer, int changed) {
    }

    /**
     * Stand-in for a Stripe payment-sheet composable (a title with an image): the Stripe UI is not
     * part of this build, so it draws nothing.
     */
    public static void f(String title, String imageUrl, Composer composer, int changed) {
    }
}
