package navmaps;

import factory.InstanceFactory;

/** Makes a new empty ConcurrentSkipListMap each time it is asked (the JSON type adapters' default for ConcurrentNavigableMap types; the kind is kept as given). */
public final class NavigableMapCreator implements InstanceFactory {
    public final int kind;

    public NavigableMapCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.concurrent.ConcurrentSkipListMap<>();
    }
}
