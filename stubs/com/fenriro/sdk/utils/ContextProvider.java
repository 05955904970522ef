// Stand-in for the context holder of the AR effect SDK (a native library, not part of this
// build): it keeps the application context the SDK reads its assets through.
package com.fenriro.sdk.utils;

import android.content.Context;

public final class ContextProvider {
    private static Context context;

    private ContextProvider() {
    }

    public static void setContext(Context value) {
        context = value;
    }
}
