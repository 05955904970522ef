package app.common.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.CollectionsKt.listOf under a plain name. */
@SuppressWarnings({"rawtypes"})
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list of the elements, in their order. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
