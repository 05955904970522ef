package Fl;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Size helpers (Kotlin's collectionSizeOrDefault and asIterable). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int computeCapacity(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }
}
