package app.core2;

import java.util.AbstractList;
import java.util.List;

/**
 * The values stored under one key of a multi-valued map, seen as a list: reads and writes go to the
 * stored list (delegate). owner is the map, key the key, ancestor the list this one was taken from.
 */
public class WrappedList extends AbstractList {
    public final Object owner;
    public final Object key;
    public final List delegate;
    public final Object ancestor;

    public WrappedList(Object owner, Object key, List delegate, Object ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }
}
