/*
 * One shared empty set, reachable only through a; add throws because AbstractSet does not support
 * it.
 */
package Fl;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** EmptySet: the empty read-only set. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 extends AbstractSet implements Serializable {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public Iterator iterator() {
        // The iterator has no elements, so contains is always false.
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
