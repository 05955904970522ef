// Stand-in for the native-object recycler of the effect SDK (a native library, not part of this
// build): the stand-in objects hold no native memory, so there is nothing to free.
package com.fenriro.sdk;

public final class Recycler {

    private Recycler() {
    }

    /** Frees the object's native side; answers null for the caller to drop its reference. */
    public static <T> T recycle(T object) {
        return null;
    }
}
