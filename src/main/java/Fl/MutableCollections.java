/*
 * Static wrappers over Kotlin's helpers that change a collection in place; each works on the
 * collection passed, not on a copy.
 */
package Fl;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's mutable-collection helpers (kotlin.collections.CollectionsKt) under short names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableCollections {
    private MutableCollections() {
    }

    /** addAll */
    public static boolean r(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(predicate) */
    public static boolean t(Iterable iterable, Function1 predicate) {
        // Lists go to the List overload, other iterables to the Iterable one; both return true
        // only if something was removed.
        if (iterable instanceof List) {
            return CollectionsKt.removeAll((List) iterable, predicate);
        }
        return CollectionsKt.removeAll(iterable, predicate);
    }

    /** removeFirst */
    public static Object v(List list) {
        // Throws NoSuchElementException on an empty list, as w does.
        return CollectionsKt.removeFirst(list);
    }

    /** removeLast */
    public static Object w(List list) {
        return CollectionsKt.removeLast(list);
    }
}
