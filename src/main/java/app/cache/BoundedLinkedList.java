package app.cache;

import java.util.LinkedList;

public final class BoundedLinkedList extends LinkedList {
    public final int maxSize = 10;

    // Drops the oldest element once the list grows past maxSize.
    @Override
    public boolean add(Object obj) {
        super.add(obj);
        // At most one element is dropped per call; eleven adds keep only the newest ten.
        if (super.size() > this.maxSize) {
            removeFirst();
        }
        return true;
    }
}
