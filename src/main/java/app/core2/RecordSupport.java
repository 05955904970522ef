package app.core2;

import com.google.gson.internal.reflect.ReflectionHelper;

/** Tells record classes apart for the JSON reflection helpers (Gson's ReflectionHelper does the check). */
public final class RecordSupport {
    public boolean isRecord(Class type) {
        return ReflectionHelper.isRecord(type);
    }
}
