package app.common.util;

import kotlin.collections.CollectionsKt;

/** Size helpers (kotlin.collections.CollectionsKt) under plain names. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
