package intmaps;

import java.util.Arrays;

/**
 * A map from int keys to values, in open-addressed slots. metadata holds one control byte per
 * slot, eight to a word: 0x80 marks an empty slot, a value below 0x80 a full one (the low seven
 * bits of the key's hash). The word at index length - 2 holds seven slots and the last word none,
 * so the slot count is 8 * metadata.length - 9.
 */
public final class IntKeyedMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    private int capacity;
    private int size;

    public IntKeyedMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 9) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        this.size = 0;
    }

    private static int hash(int key) {
        int h = key * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xffL);
    }

    private int find(int key) {
        int slot = (hash(key) >>> 7) % capacity;
        while (control(slot) < 0x80) {
            if (keys[slot] == key) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return ~slot;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = find(key);
        }
        slot = ~slot;
        keys[slot] = key;
        values[slot] = value;
        int shift = (slot & 7) << 3;
        long control = hash(key) & 0x7fL;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (control << shift);
        size++;
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        Arrays.fill(values, null);
        size = 0;
    }

    public int size() {
        return size;
    }
}
