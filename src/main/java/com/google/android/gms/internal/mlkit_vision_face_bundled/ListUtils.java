package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Collection;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Replaces the list's contents with the given elements, in their order. */
    public static void replaceAll(List list, Collection elements) {
        list.clear();
        list.addAll(elements);
    }
}
