package app.common.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.CollectionsKt.listOf and ArraysKt.asList under plain names. */
@SuppressWarnings({"rawtypes"})
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list of the elements, in their order. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The elements as a fixed-size list backed by the array (ArraysKt.asList). */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
