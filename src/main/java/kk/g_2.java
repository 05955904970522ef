package kk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the values of a work request's input (androidx.work.Data.Builder). */
public final class g_2 {
    public final int kind;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public g_2(int kind) {
        this.kind = kind;
    }

    public void b(Object value, String key) {
        this.values.put(key, value);
    }

    public Y4.f_2 a() {
        return new Y4.f_2(this.values);
    }
}
