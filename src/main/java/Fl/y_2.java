package Fl;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** EmptySet: the empty read-only set. */
public final class y_2 extends AbstractSet<Object> implements Serializable {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
