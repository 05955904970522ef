/*
 * Static wrappers over Kotlin's collection extensions: most forward to CollectionsKt unchanged, P
 * replaces the arguments flagged in mask with defaults, and x0 and y0 are built here. Apart from
 * n0, which adds to destination, none changes its input.
 */
package Fl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin extension functions on collections (kotlin.collections.CollectionsKt) under short
 * names. Pairs made here are El.l, indexed values Fl.IndexedValue.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {
    }

    /** contains */
    public static boolean A(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static List B(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List C(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(1) */
    public static List D(List list) {
        // An empty list gives an empty list.
        return CollectionsKt.dropLast(list, 1);
    }

    /** filterIsInstance */
    public static ArrayList E(Iterable iterable, Class klass) {
        return (ArrayList) CollectionsKt.filterIsInstance(iterable, klass);
    }

    /** first */
    public static Object H(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object I(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull */
    public static Object J(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object K(int index, List list) {
        // The index comes first here; an index below 0 or past the end gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString. Bits of mask take the defaults: 1 separator ", ", 2 prefix "", 4 postfix "",
     * 32 no transform.
     */
    public static String P(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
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
        // Limit -1 means no truncation; mask 39 takes all four defaults, so [1, 2] gives "1, 2".
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** last */
    public static Object R(List list) {
        // Throws NoSuchElementException on an empty list, where S returns null.
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object S(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus */
    public static List X(Iterable iterable, Iterable elements) {
        // Removes every occurrence of any element found in elements: [1, 2, 1, 3] minus [1] is [2,
        // 3].
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus */
    public static ArrayList a0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus */
    public static ArrayList b0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** single */
    public static Object e0(List list) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when there is more
        // than one element; f0 returns null in both cases.
        return CollectionsKt.single(list);
    }

    /** singleOrNull */
    public static Object f0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** sortedWith */
    public static List j0(Iterable iterable, Comparator comparator) {
        // The sort is stable: elements the comparator calls equal keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** subtract */
    public static Set k0(Iterable iterable, Iterable other) {
        // The result is a set, so duplicates collapse: [1, 1, 2] subtract [2] is {1}.
        return CollectionsKt.subtract(iterable, other);
    }

    /** sum of longs */
    public static long l0(Iterable iterable) {
        // Overflow wraps around, as Long addition does.
        return CollectionsKt.sumOfLong(iterable);
    }

    /** take */
    public static List m0(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException; an n past the size gives all elements.
        return CollectionsKt.take(iterable, n);
    }

    /** toCollection */
    public static Collection n0(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** toIntArray */
    public static int[] p0(Collection collection) {
        // Unboxes each element, so a null element makes it throw.
        return CollectionsKt.toIntArray(collection);
    }

    /** toList */
    public static List q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList s0(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    /** toSet */
    public static Set v0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** windowed(2): each element with the one after it */
    public static List w0(Iterable iterable) {
        // Overlapping windows of two with step one, short last window dropped: [a, b, c] gives
        // [[a, b], [b, c]]; fewer than two elements give an empty list.
        return CollectionsKt.windowed(iterable, 2, 1, false);
    }

    /** withIndex: each element with its index, as Fl.IndexedValue */
    public static Iterable x0(final Iterable iterable) {
        return new Iterable() {
            @Override
            public Iterator iterator() {
                // Each call makes a fresh IndexingIterator, so every pass numbers from 0.
                return new IndexingIterator(iterable.iterator());
            }
        };
    }

    /** zip: the elements of both, pairwise, as El.l, as long as the shorter one */
    public static List y0(Iterable first, Iterable second) {
        Iterator firstIterator = first.iterator();
        Iterator secondIterator = second.iterator();
        ArrayList result = new ArrayList(Math.min(p_2.e(first, 10), p_2.e(second, 10)));
        // Stops at the shorter input and takes no element past it: [1, 2, 3] with [a, b] gives
        // [(1, a), (2, b)].
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            result.add(new El.l(firstIterator.next(), secondIterator.next()));
        }
        return result;
    }
}
