package app.effect.internal;

/**
 * The hash table of a compact hash map: an array of bucket heads, each the 1-based index of the
 * first entry of its bucket (0 = empty). The array is a byte[], short[] or int[], as small as the
 * bucket count allows. Each entry holds its hash prefix (the bits above the mask) and the 1-based
 * index of the next entry of its bucket (the bits under the mask).
 */
public final class CompactHashingTable {
    private static final int BYTE_MAX_SIZE = 1 << 8;
    private static final int BYTE_MASK = (1 << 8) - 1;
    private static final int SHORT_MAX_SIZE = 1 << 16;
    private static final int SHORT_MASK = (1 << 16) - 1;

    private CompactHashingTable() {
    }

    /** A table of buckets (a power of two) empty buckets. */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > (1 << 30) || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= BYTE_MAX_SIZE) {
            return new byte[buckets];
        } else if (buckets <= SHORT_MAX_SIZE) {
            return new short[buckets];
        } else {
            return new int[buckets];
        }
    }

    /** The head of bucket index. */
    public static int get(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & BYTE_MASK;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & SHORT_MASK;
        } else {
            return ((int[]) table)[index];
        }
    }

    /** Sets the head of bucket index to entry. */
    public static void set(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Unlinks the entry for key (and value, when values is not null) from its bucket and gives its
     * index, or -1 when there is none. The entry's arrays themselves are left to the caller.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        int hash = HashCodes.hash(key);
        int tableIndex = hash & mask;
        int next = get(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && ApiStatus.same(key, keys[entryIndex])
                    && (values == null || ApiStatus.same(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    set(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
