package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing object from failing again: once handle() has taken a throwable from an object,
 * isBlocked() is true for it and its callers skip it.
 */
public final class CrashShield {
    private static final Set<Object> blocked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isBlocked(Object owner) {
        return blocked.contains(owner);
    }

    public static void handle(Throwable error, Object owner) {
        blocked.add(owner);
        Log.w("CrashShield", "Blocked after a failure: " + owner, error);
    }
}
