package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Bundle building (androidx bundleOf). */
public final class h6_2 {

    private h6_2() {
    }

    /** An empty bundle. */
    public static Bundle a() {
        return new Bundle();
    }

    /**
     * A bundle of key/value pairs. The pairs may come one by one or as an array; a pair is a
     * Kotlin Pair or its renamed forms El.l and tuples.Pair2.
     */
    public static Bundle b(Object... pairs) {
        List<Pair> entries = new ArrayList<>();
        for (Object pair : pairs) {
            if (pair instanceof Object[]) {
                for (Object inner : (Object[]) pair) {
                    entries.add(pair(inner));
                }
            } else {
                entries.add(pair(pair));
            }
        }
        return BundleKt.bundleOf(entries.toArray(new Pair[0]));
    }

    private static Pair pair(Object pair) {
        if (pair instanceof Pair) {
            return (Pair) pair;
        }
        if (pair instanceof tuples.Pair2) {
            return new Pair(((tuples.Pair2) pair).first, ((tuples.Pair2) pair).second);
        }
        El.l renamed = (El.l) pair;
        return new Pair(renamed.a, renamed.b);
    }
}
