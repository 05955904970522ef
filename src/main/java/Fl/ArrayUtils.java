/*
 * Converts an array to a list: toList gives a read-only list, toArrayList a mutable ArrayList,
 * both with the elements in order.
 */
package Fl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Array helpers (Kotlin's toList and arrayListOf). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static ArrayList toArrayList(Object[] array) {
        return CollectionsKt.arrayListOf(array);
    }
}
