package com.google.android.gms.internal.mlkit_vision_face_bundled;

import org.json.JSONObject;

/** Optional JSON values: each getter gives null when the key is missing or holds null. */
public final class W_2 {

    private W_2() {
    }

    public static Boolean a(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optBoolean(key);
    }

    public static Long b(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optLong(key);
    }

    public static JSONObject c(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optJSONObject(key);
    }

    public static String d(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
