/*
 * Every method is static and stateless, and most hand straight to kotlin.collections. Many are
 * extra names for another method here: firstItem for first, the size-or-default names for
 * sizeOrDefault, and the singleton-list names for listOf. Besides delegating, zip pairs elements
 * itself, intersect copies Kotlin's set into a list, indices builds a range from the size, and the
 * two join methods turn a bit mask into default arguments before calling Kotlin.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin-style helpers on collections (first, plus, joinToString, sizes for new collections ...).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(Iterable iterable) {
        // Throws NoSuchElementException for an empty iterable; firstOrNull returns null instead.
        return CollectionsKt.first(iterable);
    }

    public static Object firstItem(Iterable iterable) {
        return first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull */
    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(List list) {
        return elementOrNull(list);
    }

    public static Object lastOrNull(List list) {
        // Gives null for an empty list and also for a null last element, so the two cases look
        // alike.
        return CollectionsKt.lastOrNull(list);
    }

    public static Object singleOrNull(List list) {
        // Null unless the list holds exactly one element, so [] and [a, b] both give null.
        return CollectionsKt.singleOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first here; an index below 0 or at or past the size gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList toArrayList(Collection collection) {
        // The cast holds because Kotlin's toMutableList on a Collection builds a new ArrayList,
        // independent of the source.
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static ArrayList toMutableList(Collection collection) {
        return toArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List distinct(Iterable iterable) {
        // Keeps the first occurrence of each element in iteration order, so [b, a, b] gives [b,
        // a].
        return CollectionsKt.distinct(iterable);
    }

    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException; an n past the size gives every element.
        return CollectionsKt.take(iterable, n);
    }

    /** reversed */
    public static List reversedList(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedBy(Iterable iterable, Comparator comparator) {
        // Takes a comparator and sorts exactly as sortedWith does; equal elements keep their
        // order.
        return sortedWith(iterable, comparator);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        // A collection argument with a static Iterable type goes to the Iterable overload and is
        // concatenated; only other values are appended here as one element.
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List plus(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static List plusElement(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List minus(Iterable iterable, Object element) {
        // Only the first occurrence is removed, so minus([a, b, a], a) gives [b, a].
        return CollectionsKt.minus(iterable, element);
    }

    /** intersect, keeping this collection's order */
    public static ArrayList intersect(Collection collection, Iterable other) {
        Set kept = CollectionsKt.intersect(collection, other);
        // Kotlin returns a set, so duplicates vanish too: intersecting [a, b, a] with [a] gives
        // [a].
        return new ArrayList(kept);
    }

    public static long sum(Iterable longs) {
        // Every element must be a Long; the total wraps on overflow instead of throwing.
        return CollectionsKt.sumOfLong(longs);
    }

    public static Iterable withIndex(Iterable iterable) {
        // The result is lazy: each iteration walks the source again, pairing elements with indices
        // from 0.
        return CollectionsKt.withIndex(iterable);
    }

    /** withIndex */
    public static iteration.IndexedIterable indexed(Iterable iterable) {
        return new iteration.IndexedIterable(iterable);
    }

    /** asSequence */
    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    /** zip: the elements of both, pairwise, as long as the shorter one */
    public static ArrayList zip(Iterable first, Iterable second) {
        Iterator firstIterator = first.iterator();
        Iterator secondIterator = second.iterator();
        // Capacity is the smaller of the two sizes, with 10 used for an iterable that is not a
        // Collection; sizes 3 and 5 give capacity 3 and three pairs.
        ArrayList result = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(first, 10), CollectionsKt.collectionSizeOrDefault(second, 10)));
        // Both hasNext checks run before either next, so the longer iterator is never advanced
        // past the shorter one's end.
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            result.add(new tuples.Pair2(firstIterator.next(), secondIterator.next()));
        }
        return result;
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each set bit restores Kotlin's default: 1 separator ", ", 2 prefix "", 4 postfix "", 32
        // no transform. Bits 8 and 16 do nothing, and the limit stays -1, so nothing is truncated.
        // Mask 39 on [1, 2] gives "1, 2".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static String joinToText(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The bits sit one place higher than in joinToString: 2 separator, 4 prefix, 8 postfix, 64
        // transform. Bit 1 is ignored, so buffer is never replaced.
        if ((mask & 2) != 0) {
            separator = ", ";
        }
        if ((mask & 4) != 0) {
            prefix = "";
        }
        if ((mask & 8) != 0) {
            postfix = "";
        }
        if ((mask & 64) != 0) {
            transform = null;
        }
        // Appends to buffer and returns that same buffer.
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", transform);
    }

    /** collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A Collection reports its size; any other iterable gets defaultSize without being
        // iterated.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int sizeFor(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int computeCapacity(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        // Returns a capacity above expectedSize so the map need not resize: 2 gives 3, and 12
        // gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static List listOf(Object element) {
        // A read-only list of exactly one element; a null element is kept, unlike with
        // listOfNotNull.
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return listOf(element);
    }

    public static List toSingletonList(Object element) {
        return listOf(element);
    }

    public static List singletonListOf(Object element) {
        return listOf(element);
    }

    public static List ensureList(Object element) {
        return listOf(element);
    }

    public static List toList(Object element) {
        // Java picks toList(Iterable) for any argument typed as Iterable, so this overload wraps
        // only values of other static types.
        return listOf(element);
    }

    public static List listOf(Object[] elements) {
        // An empty array gives an empty list; otherwise the list reads through to the array.
        return CollectionsKt.listOf(elements);
    }

    /** asList */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // A new ArrayList copy of the array, free to grow.
        return CollectionsKt.arrayListOf(elements);
    }

    public static int lastIndex(List list) {
        // This is size - 1, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static List flatten(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }

    /** createListBuilder */
    public static ListBuilder newListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** build: the finished list of a builder from newListBuilder */
    public static ListBuilder build(List builder) {
        // The builder is marked read-only, so later adds throw. The argument must come from
        // newListBuilder, or the cast fails.
        return (ListBuilder) CollectionsKt.build(builder);
    }

    // Both throw helpers always throw ArithmeticException and never return.
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The elements before index (the tracks that play before the one at index). */
    public static List sublistFrom(List list, int index) {
        // Index 0 gives an empty list and an index past the size gives the whole list; a negative
        // index throws.
        return CollectionsKt.take(list, index);
    }

    /** drop(1): all but the first element. */
    public static List dropFirst(List list) {
        // An empty or one-element list gives an empty list.
        return CollectionsKt.drop(list, 1);
    }

    /** asSequence */
    public static Fl.ListHolder toHolder(Iterable iterable) {
        return new Fl.ListHolder(iterable);
    }

    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }

    /** listOf(element) */
    public static List<Object> singleItem(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    public static List<Object> fromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The valid indices of the collection, 0..size-1. */
    public static ranges.IndexRange indices(Collection collection) {
        // The bounds are 0 and size - 1, so an empty collection gives 0 and -1.
        return new ranges.IndexRange(0, collection.size() - 1);
    }
}
