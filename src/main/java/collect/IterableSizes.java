package collect;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection size helper: the size of a collection, or the given default for other iterables. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
