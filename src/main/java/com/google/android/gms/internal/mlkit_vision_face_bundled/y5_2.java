package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** The common parameters sent with every SDK analytics event. */
public final class y5_2 {

    private y5_2() {
    }

    /** The OS release and the SDK version ("1.3.0", as in the license init events). */
    public static Map<String, String> c() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("sdk_version", "1.3.0");
        return map;
    }
}
