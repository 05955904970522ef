package V9;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield under its short name: hands on to facebook-core's
 * CrashShieldHandler. b tells whether an object has been switched off after a failure; a hands a
 * throwable from an object to the shield.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void a(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
