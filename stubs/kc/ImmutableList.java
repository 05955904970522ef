// The empty immutable list (Guava's ImmutableList, which the project's code may not use), as media3 items take it: a plain empty list.
package kc;

import java.util.AbstractList;

/** An immutable list; e is the empty one. */
public final class ImmutableList extends AbstractList<Object> {
    public static final ImmutableList e = new ImmutableList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
