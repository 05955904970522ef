package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin-style list helpers: listOfNotNull hands on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** An empty list for null, else a list of the one element. */
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
