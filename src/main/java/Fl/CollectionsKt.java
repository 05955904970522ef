/*
 * Forwards sorting and firstOrNull to Kotlin's CollectionsKt and does zip here, pairing elements
 * into El.Pair until either input runs out.
 */
package Fl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** Collection helpers (Kotlin's sortedWith, firstOrNull and zip); zip makes El.Pair pairs. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** firstOrNull */
    public static Object J(List list) {
        // Null both for an empty list and for one whose first element is null.
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static List zip(Iterable first, Iterable second) {
        Iterator firstIterator = first.iterator();
        Iterator secondIterator = second.iterator();
        ArrayList result = new ArrayList(Math.min(p_2.e(first, 10), p_2.e(second, 10)));
        // Both hasNext calls come before any next, so [1, 2, 3] with [a, b] gives two pairs and no
        // element of the longer input is taken.
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            result.add(new El.Pair(firstIterator.next(), secondIterator.next()));
        }
        return result;
    }
}
