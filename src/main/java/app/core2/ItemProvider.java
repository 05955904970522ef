/*
 * CompactMap iterator whose type field selects what valueAt returns for a position: 0 gives the
 * key at i, 1 a new CompactEntry bound to the map and i, and any other value the value at i.
 */
package app.core2;

public final class ItemProvider extends CompactMapIterator {
    public final int type;
    public final CompactMap source;

    public ItemProvider(CompactMap compactMap, int type) {
        super(compactMap);
        this.type = type;
        this.source = compactMap;
    }

    @Override
    public final Object valueAt(int i) {
        switch (this.type) {
            case 0: {
                Object notFound = CompactMap.NOT_FOUND;
                return this.source.keyArray()[i];
            }
            case 1:
                return new CompactEntry(this.source, i);
            default: {
                Object notFound = CompactMap.NOT_FOUND;
                return this.source.valueArray()[i];
            }
        }
    }
}
