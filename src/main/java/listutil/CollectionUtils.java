package listutil;

import kotlin.collections.CollectionsKt;

/** Collection helpers, handing on to the Kotlin standard library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The only element, or null when there are none or several. */
    public static Object singleOrNull(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }
}
