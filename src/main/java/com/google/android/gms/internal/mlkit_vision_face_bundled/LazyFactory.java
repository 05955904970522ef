package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Kotlin lazy under another renamed name: the same as G4_2.f (an El.DelegatingLazy, also an El.LazyValue). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Object lazy(Object mode, Object initializer) {
        return G4_2.f(mode, initializer);
    }
}
