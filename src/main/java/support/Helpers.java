package support;

import com.google.android.gms.internal.mlkit_vision_face_bundled.N5_2;

/**
 * Key helpers: keys gives the Compose keys of the given Android key codes, in order; prefixed
 * writes a value after a prefix.
 */
public final class Helpers {

    private Helpers() {
    }

    public static long[] keys(int... nativeKeyCodes) {
        long[] keys = new long[nativeKeyCodes.length];
        for (int i = 0; i < nativeKeyCodes.length; i++) {
            keys[i] = N5_2.a(nativeKeyCodes[i]);
        }
        return keys;
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
