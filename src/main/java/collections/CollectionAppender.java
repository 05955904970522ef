package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Mutable-list helpers (Kotlin's removeLast and removeAll with a predicate). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }

    /** removeAll with a predicate */
    public static boolean removeIf(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** Adds every element of elements to destination (Kotlin's addAll); true when it changed. */
    public static boolean addAll(java.util.Collection destination, Iterable elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
