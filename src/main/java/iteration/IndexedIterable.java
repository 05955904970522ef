package iteration;

import collections.SessionConfig;

import java.util.Iterator;

/** An iterable whose iterator hands out each element of the source with its index. */
public final class IndexedIterable implements Iterable<Object> {
    private final Iterable<?> source;

    public IndexedIterable(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SessionConfig(source.iterator());
    }
}
