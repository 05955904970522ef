package sortedmaps;

import factory.InstanceFactory;

/** Makes a new empty TreeMap each time it is asked (the JSON type adapters' default for SortedMap types; the kind is kept as given). */
public final class SortedMapCreator implements InstanceFactory {
    public final int kind;

    public SortedMapCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.TreeMap<>();
    }
}
