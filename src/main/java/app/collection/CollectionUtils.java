package app.collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List look-ups of the timeline's track list. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The elements before index (the tracks that play before the one at index). */
    public static List sublistFrom(List list, int index) {
        return CollectionsKt.take(list, index);
    }
}
