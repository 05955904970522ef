package collections;

import java.util.Iterator;

/** Iterator over the source's elements, each handed out with its index (an IndexedValue). */
public final class SessionConfig implements Iterator<Object> {
    public final Iterator<?> source;
    private int index;

    public SessionConfig(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return new FrameAvailableListener(index++, source.next());
    }
}
