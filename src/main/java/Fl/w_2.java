/*
 * One shared empty list, reachable only through a; reads work, but AbstractList throws on any add.
 */
package Fl;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** EmptyList: the empty read-only list. */
@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractList implements RandomAccess, Serializable {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        // Every index fails because the size is 0; get(2), for example, names index 2 in the
        // message.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
