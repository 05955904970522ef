// Stand-in for the native recognizer set-up of the AR effect SDK (a native library, not part of
// this build): there are no recognizer models to load, so it keeps nothing.
package com.fenriro.sdk.recognizer;

import java.util.List;

public final class UtilityManager {

    private UtilityManager() {
    }

    /** Loads the recognizer resources found under the paths, for the client key. */
    public static void initialize(List<String> resourcePaths, String clientKey) {
    }

    public static void release() {
    }
}
