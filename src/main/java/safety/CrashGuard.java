package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield under the name the layout watcher's callers use: hands on to
 * facebook-core's CrashShieldHandler. Once the shield has taken a throwable from an object, that
 * object counts as disabled.
 */
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handle(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
