package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List builders (kotlin.collections.CollectionsKt) under plain names. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** listOf(element) */
    public static List<Object> singleItem(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    public static List<Object> fromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
