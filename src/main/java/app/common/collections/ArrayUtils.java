/*
 * Static pass-throughs to Kotlin's ArraysKt array functions, taking raw arrays and comparators so
 * Java callers need no generic types.
 */
package app.common.collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

/** Array helpers (Kotlin's sortWith, toSet, toList and asList). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** sortWith */
    public static void sort(Object[] array, Comparator comparator) {
        // Sorts the array in place, in the order the comparator gives.
        ArraysKt.sortWith(array, comparator);
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    // Unlike toList, which copies, the result is a fixed-size view over the array, so later writes
    // to the array show through it.
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
