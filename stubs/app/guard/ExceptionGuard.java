// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// The SDK's crash shield: a class or object whose code threw is switched off from then on, so the
// SDK never crashes the app twice in the same place.
package app.guard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExceptionGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ExceptionGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static boolean isBlocked(Object owner) {
        return isDisabled(owner);
    }

    public static void handle(Throwable error, Object owner) {
        disabled.add(owner);
        Log.w("FacebookSDK", "Disabled after an error in " + owner, error);
    }

    public static void handleError(Throwable error, Object owner) {
        handle(error, owner);
    }

    public static boolean shouldSkip(Object owner) {
        return isDisabled(owner);
    }

    public static void report(Throwable error, Object owner) {
        handle(error, owner);
    }
}
