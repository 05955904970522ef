package app.util;

import android.content.Context;

/** Context helpers. */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The context that resources are read from: the one given. */
    public static Context resolve(Context context) {
        return context;
    }
}
