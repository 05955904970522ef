package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers under a short name. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
