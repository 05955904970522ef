package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context joining. */
public final class CoroutineContexts {

    private CoroutineContexts() {
    }

    /** first plus second (elements of second replace those of the same key in first). */
    public static CoroutineContext c(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
