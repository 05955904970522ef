/*
 * Each static method hands its arguments to the matching kotlin.collections.CollectionsKt function
 * and returns its result, and none keeps state. A builder list is made with f, filled by the
 * caller, then finished with d. f, g and m cast the Kotlin result to a narrower class, so a result
 * of any other runtime class fails with ClassCastException.
 */
package Fl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders and size helpers (kotlin.collections.CollectionsKt) under short names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 {
    private p_2() {
    }

    /** build: the finished list of a builder from f */
    public static List d(List builder) {
        return CollectionsKt.build(builder);
    }

    /** collectionSizeOrDefault */
    public static int e(Iterable iterable, int defaultSize) {
        // Gives the size when iterable is a Collection and defaultSize otherwise.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** createListBuilder */
    public static kotlin.collections.builders.ListBuilder f() {
        return (kotlin.collections.builders.ListBuilder) CollectionsKt.createListBuilder();
    }

    /** flatten */
    public static ArrayList g(Iterable iterables) {
        return (ArrayList) CollectionsKt.flatten(iterables);
    }

    /** lastIndex */
    public static int i(List list) {
        // One less than the size, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element) */
    public static List j(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    public static List k(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(elements) */
    public static ArrayList m(Object... elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }

    /** throwCountOverflow */
    public static void o() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void p() {
        CollectionsKt.throwIndexOverflow();
    }
}
