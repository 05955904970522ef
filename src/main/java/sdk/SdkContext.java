/*
 * Looks up the Application object through reflection on the framework's ActivityThread and returns
 * it as a Context from a static method that cannot be instantiated.
 */
package sdk;

import android.annotation.SuppressLint;
import android.content.Context;

/** The application context of the running process. */
public final class SdkContext {
    private SdkContext() {
    }

    @SuppressLint("PrivateApi")
    public static Context get() {
        try {
            // The null receiver works because currentApplication is static; any reflective failure
            // becomes an unchecked exception, so callers need no checked handling.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
