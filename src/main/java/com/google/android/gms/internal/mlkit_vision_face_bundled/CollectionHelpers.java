package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import kotlin.jvm.functions.Function1;

/** Collection helpers: replace the content, order by a name list, make a stack. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** Replaces the content of target by the elements of source. */
    public static void b(Collection target, Iterable source) {
        ArrayList copy = new ArrayList();
        for (Object element : source) {
            copy.add(element);
        }
        target.clear();
        target.addAll(copy);
    }

    /**
     * The items ordered by where nameOf(item) stands in order. Items whose name is not in order
     * follow the others, in their own order.
     */
    public static List c(Iterable items, List order, Object nameOf) {
        List listed = new ArrayList();
        List rest = new ArrayList();
        for (Object item : items) {
            (order.contains(name(nameOf, item)) ? listed : rest).add(item);
        }
        listed.sort((first, second) -> Integer.compare(order.indexOf(name(nameOf, first)), order.indexOf(name(nameOf, second))));
        listed.addAll(rest);
        return listed;
    }

    private static Object name(Object nameOf, Object item) {
        if (nameOf instanceof Function1) {
            return ((Function1) nameOf).invoke(item);
        }
        return ((Tl.k_2) nameOf).a(item);
    }

    /** A stack holding the elements of items, the last on top. */
    public static Stack d(Iterable items) {
        Stack stack = new Stack();
        for (Object item : items) {
            stack.add(item);
        }
        return stack;
    }
}
