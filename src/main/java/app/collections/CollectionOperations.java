package app.collections;

import java.util.Collection;
import java.util.List;

/** Kotlin's collection operators under the names the app's Java code calls them by. */
public final class CollectionOperations {
    private CollectionOperations() {
    }

    /** A new list of the collection's elements followed by the iterable's. */
    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
