/*
 * Static calls into Kotlin's array extensions that differ in whether the result shares the array:
 * asList shares it, while toList and filterNotNull copy it.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers (Kotlin's asList, toList and filterNotNull). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    // Null elements are dropped and the order is kept.
    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
