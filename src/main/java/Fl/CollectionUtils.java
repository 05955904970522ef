package Fl;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection helpers (Kotlin's toSet and asSequence). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** asSequence */
    public static ListHolder toHolder(Iterable iterable) {
        return new ListHolder(iterable);
    }
}
