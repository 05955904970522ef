// The Facebook SDK's crash shield under its renamed name: hands on to facebook-core's CrashShieldHandler
// (com.facebook.internal.instrument.crashshield). Until the SDK enables the shield (after it is
// initialised), a throwable is dropped and nothing is switched off, as in the real SDK.
package app.guard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ExceptionGuard {
    private ExceptionGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static boolean isBlocked(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static boolean shouldSkip(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handle(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }

    public static void handleError(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }

    public static void report(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
