/*
 * Static wrappers over Kotlin's set helpers: minus and plus return new sets, leave the input
 * unchanged and keep its element order.
 */
package Fl;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set helpers (kotlin.collections.SetsKt) under short names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class K_2 {
    private K_2() {
    }

    /** minus(element) */
    public static Set k(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** minus(elements) */
    public static Set l(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** mutableSetOf(elements) */
    public static LinkedHashSet m(Object... elements) {
        // Duplicates collapse, first place kept: ("a", "b", "a") gives a set of a and b.
        return (LinkedHashSet) SetsKt.mutableSetOf(elements);
    }

    /** plus(elements) */
    public static Set n(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** plus(element) */
    public static Set o(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(element) */
    public static Set p(Object element) {
        // A read-only set holding exactly that one element.
        return SetsKt.setOf(element);
    }
}
