/*
 * Supplies elements by slot index for app.core2.A_2, which is given the same map; kind2 decides
 * whether index i yields map2.c[i], a new k_2 over the map and i, or map2.d[i].
 */
package app.effect.internal;

public final class CompactHashMapIterator extends app.core2.A_2 {
    // 0 iterates the keys, 1 the entries, any other value the values.
    public final int kind2;
    public final l map2;

    public CompactHashMapIterator(l compactHashMap, int i) {
        super(compactHashMap);
        this.kind2 = i;
        this.map2 = compactHashMap;
    }

    @Override
    public final Object b(int i) {
        switch (this.kind2) {
            case 0:
                Object[] keys = this.map2.c;
                // getClass() throws NullPointerException if the array is null, before any indexing
                // happens.
                keys.getClass();
                return keys[i];
            case 1:
                l compactHashMap = this.map2;
                return new k_2(compactHashMap, i);
            default:
                Object[] values = this.map2.d;
                values.getClass();
                return values[i];
        }
    }
}
