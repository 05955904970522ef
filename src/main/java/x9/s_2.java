package x9;

import android.content.Context;

/** The SDK's holder of the application context (set when the SDK is initialised). */
public final class s_2 {
    public static volatile Context applicationContext;

    public static Context a() {
        return applicationContext;
    }
}
