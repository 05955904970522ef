// Stand-in for a Google Play services helper (Play services are not part of this build): a drops the null values of a map.
package com.google.android.gms.internal.auth;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m {
    private m() {
    }

    public static Map a(Map map) {
        Map out = new LinkedHashMap();
        for (Object e : map.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (entry.getValue() != null) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }
}
