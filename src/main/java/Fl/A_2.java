package Fl;

import java.util.Iterator;

/** IndexingIterator: gives each element of b with its index, as Fl.z_2. */
public final class A_2 implements Iterator<z_2> {
    public final Iterator b;
    private int index;

    public A_2(Iterator iterator) {
        this.b = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.b.hasNext();
    }

    @Override
    public z_2 next() {
        int current = this.index;
        this.index = current + 1;
        if (current < 0) {
            p_2.p();
        }
        return new z_2(current, this.b.next());
    }
}
