package app.collections;

import java.util.List;

/** Kotlin's collection helpers under the names the app's Java code calls them by. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
