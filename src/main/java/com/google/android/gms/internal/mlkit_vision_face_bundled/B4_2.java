package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.Bitmap;
import android.util.Pair;

import kotlin.jvm.functions.Function0;

/**
 * Image helpers: a is the aspect ratio of a size in lowest terms; c releases a captured image.
 */
public final class B4_2 {
    private B4_2() {
    }

    /** The ratio width:height in lowest terms, for example 1920x1080 gives (16, 9). */
    public static Pair<Integer, Integer> a(int width, int height) {
        int a = Math.abs(width);
        int b = Math.abs(height);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        if (a == 0) {
            return new Pair<>(width, height);
        }
        return new Pair<>(width / a, height / a);
    }

    /**
     * Releases a captured image: runs its release callback when it has one, else recycles the
     * bitmap.
     */
    public static void c(Object image, Object onRelease) {
        if (onRelease instanceof Function0) {
            ((Function0) onRelease).invoke();
        } else if (image instanceof Bitmap && !((Bitmap) image).isRecycled()) {
            ((Bitmap) image).recycle();
        }
    }
}
