/*
 * Keeps a hash map in parallel arrays: keys, values and an int array whose slots pack each entry's
 * high hash bits with a 1-based link to the next entry of the same bucket. A separate bucket table
 * holds the 1-based index of each chain's head, where 0 means empty. The metadata field packs the
 * table's bit count in its low 5 bits and a modification count above them. Once any chain reaches
 * 9 entries, put moves every pair into a LinkedHashMap kept in the table field, and each public
 * method checks delegateOrNull first and forwards there. Removal moves the last entry into the
 * freed slot, so live entries always fill indexes 0 to size-1.
 */
package app.core2;

import app.effect.internal.ApiStatus;
import app.effect.internal.Assertions;
import app.effect.internal.CompactHashingTable;
import app.effect.internal.HashCodes;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {

  /**
   * Sentinel that removeInternal returns for an absent key, so a stored null value can be told
   * apart from a miss; remove turns it back into null.
   */
  public static final Object NOT_FOUND = new Object();

  /**
   * Null until the first put allocates it. After that it is either the bucket array (byte[],
   * short[] or int[], as clear handles) or the Map delegate.
   */
  public transient Object table;

  /**
   * For entry i, the bits above mask() hold the key's hash prefix and the bits under it hold the
   * 1-based index of the next entry in the chain, with 0 ending the chain. keys[i] and values[i]
   * belong to the same entry.
   */
  public transient int[] entries;
  public transient Object[] keys;
  public transient Object[] values;

  /**
   * Count of live slots in the arrays. size() ignores it while a delegate is active.
   */
  public transient int size;

  public transient FrameAvailableListener keySetView;

  public transient FrameAvailableListener entrySetView;

  public transient CollectionView valuesView;

  // Low 5 bits hold the hash table bits, the rest is a modification count stepped by 32.
  // Until the arrays are allocated it holds the expected size.
  public transient int metadata = Math.min(Math.max(12, 1), 1073741823);

  /**
   * Throws NullPointerException before the first put and after the switch to a delegate, when the
   * arrays are null.
   */
  public final int[] requireEntries() {
    return Objects.requireNonNull(entries);
  }

  public final Object[] requireKeys() {
    return Objects.requireNonNull(keys);
  }

  @Override
  public final void clear() {
    if (isUninitialized()) return;
    // Adds 32 so that the modification count above bit 5 changes and the table bit count in the
    // low 5 bits stays intact.
    metadata += 32;
    Map delegate = delegateOrNull();
    if (delegate != null) {
      // Metadata goes back to meaning an expected size (at least 3), and table becomes null, so
      // the next put allocates fresh arrays instead of using the delegate again.
      metadata = Math.min(Math.max(size(), 3), 1073741823);
      delegate.clear();
      table = null;
      size = 0;
    } else {
      // Only slots 0 to size-1 can be occupied, so clearing that range empties the map while
      // keeping the array capacity for reuse.
      Arrays.fill(requireKeys(), 0, size, null);
      Arrays.fill(requireValues(), 0, size, null);
      Object table = this.table;
      Objects.requireNonNull(table);
      if (table instanceof byte[]) {
        Arrays.fill((byte[]) table, (byte) 0);
      } else if (table instanceof short[]) {
        Arrays.fill((short[]) table, (short) 0);
      } else {
        Arrays.fill((int[]) table, 0);
      }
      Arrays.fill(requireEntries(), 0, size, 0);
      size = 0;
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    Map delegate = delegateOrNull();
    return (delegate != null)
        ? delegate.containsKey(key)
        : indexOf(key) != -1;
  }

  /**
   * Scans the live slots in order and compares with ApiStatus.same, the same test indexOf uses for
   * keys.
   */
  @Override
  public final boolean containsValue(Object value) {
    Map delegate = delegateOrNull();
    if (delegate != null) {
      return delegate.containsValue(value);
    }
    for (int i = 0; i < size; i++) {
      if (ApiStatus.same(value, requireValues()[i])) {
        return true;
      }
    }
    return false;
  }

  public final Object[] requireValues() {
    return Objects.requireNonNull(values);
  }

  /**
   * The table field does double duty. A Map in it means the map has switched to delegate mode.
   */
  public final Map delegateOrNull() {
    if (table instanceof Map) {
      return (Map) table;
    }
    return null;
  }

  @Override
  public final Set entrySet() {
    FrameAvailableListener result = entrySetView;
    if (result == null) {
      result = new FrameAvailableListener(this, 0);
      entrySetView = result;
    }
    return result;
  }

  /**
   * Fills slot entryIndex by moving the last entry into it and repointing whatever linked to the
   * last entry. It changes neither size nor metadata, which removeInternal updates afterwards.
   */
  public final void removeEntry(int entryIndex, int mask) {
    Object table = this.table;
    Objects.requireNonNull(table);
    int[] entries = requireEntries();
    Object[] keys = requireKeys();
    Object[] values = requireValues();

    // Chain links and bucket heads store index + 1, so lastNext is how the last entry is
    // referenced. For example, with size 5 the last entry is at index 4 and is linked as 5.
    int lastNext = size();
    int lastEntryIndex = lastNext - 1;
    if (entryIndex < lastEntryIndex) {
      Object lastKey = keys[lastEntryIndex];
      keys[entryIndex] = lastKey;
      values[entryIndex] = values[lastEntryIndex];
      keys[lastEntryIndex] = null;
      values[lastEntryIndex] = null;
      entries[entryIndex] = entries[lastEntryIndex];
      entries[lastEntryIndex] = 0;

      // The moved key's bucket either has the moved entry as its head, in which case the head is
      // rewritten, or the chain is walked to the link that equals lastNext.
      int lastEntryBucket = HashCodes.hash(lastKey) & mask;
      int tableIndex = CompactHashingTable.get(lastEntryBucket, table);
      if (tableIndex == lastNext) {
        CompactHashingTable.set(lastEntryBucket, entryIndex + 1, table);
      } else {
        while (true) {
          int next = entries[tableIndex - 1];
          int nextPointer = next & mask;
          if (nextPointer == lastNext) {
            // Only the low link bits are replaced, so the hash prefix of the entry before it is
            // kept. For example, with mask 15 a link to 5 becomes a link to entryIndex + 1.
            entries[tableIndex - 1] = (next & ~mask) | (entryIndex + 1 & mask);
            break;
          }
          tableIndex = nextPointer;
        }
      }
    } else {
      // The removed slot is the last one, so clearing it is enough and no link has to move.
      keys[entryIndex] = null;
      values[entryIndex] = null;
      entries[entryIndex] = 0;
    }
  }

  public final boolean isUninitialized() {
    return table == null;
  }

  @Override
  public final Object get(Object key) {
    Map delegate = delegateOrNull();
    if (delegate != null) {
      return delegate.get(key);
    }
    int index = indexOf(key);
    if (index == -1) {
      return null;
    } else {
      return requireValues()[index];
    }
  }

  /**
   * For example, low bits of 4 give (1 << 4) - 1 = 15, which means 16 buckets.
   */
  public final int mask() {
    return (1 << (metadata & 0x1f)) - 1;
  }

  /**
   * Follows the chain from the key's bucket and calls ApiStatus.same only when the stored prefix
   * matches the key's hash bits above the mask. Returns the slot index, or -1 when the map is
   * uninitialized, the bucket is empty or the chain ends without a match.
   */
  public final int indexOf(Object key) {
    if (isUninitialized()) {
      return -1;
    }
    int hash = HashCodes.hash(key);
    int mask = mask();
    Object table = this.table;
    Objects.requireNonNull(table);
    int next = CompactHashingTable.get(hash & mask, table);
    if (next == 0) {
      return -1;
    }
    int hashPrefix = hash & ~mask;
    int entryIndex;
    do {
      entryIndex = next - 1;
      int entry = requireEntries()[entryIndex];
      if ((entry & ~mask) == hashPrefix && ApiStatus.same(key, requireKeys()[entryIndex])) {
        return entryIndex;
      }
      next = entry & mask;
    } while (next != 0);
    return -1;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  /**
   * Builds a bucket table of newCapacity slots and relinks every existing chain into it. A
   * non-zero targetEntryIndex is placed in its bucket first, as that bucket's head, before any
   * existing entry is relinked. The result is the new mask.
   */
  public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
    int newMask = newCapacity - 1;
    Object newTable = CompactHashingTable.createTable(newCapacity);
    if (targetEntryIndex != 0) {
      CompactHashingTable.set(targetHash & newMask, targetEntryIndex + 1, newTable);
    }
    Object oldTable = this.table;
    Objects.requireNonNull(oldTable);
    int[] entries = requireEntries();

    for (int oldTableIndex = 0; oldTableIndex <= mask; oldTableIndex++) {
      int oldNext = CompactHashingTable.get(oldTableIndex, oldTable);

      while (oldNext != 0) {
        int entryIndex = oldNext - 1;
        int oldEntry = entries[entryIndex];

        // Each entry keeps only the bits above the old mask, and the old bucket index supplies the
        // bits below it. ORing them rebuilds the hash bits that the larger new mask needs.
        int hash = (oldEntry & ~mask) | oldTableIndex;
        int newTableIndex = hash & newMask;
        int newNext = CompactHashingTable.get(newTableIndex, newTable);

        // Inserts at the head of the new bucket, and the entry's link takes the previous head.
        // Chains come out in reverse order, which lookups do not depend on.
        CompactHashingTable.set(newTableIndex, oldNext, newTable);
        entries[entryIndex] = (hash & ~newMask) | (newNext & newMask);

        oldNext = oldEntry & mask;
      }
    }
    this.table = newTable;
    // The low 5 bits take the bit length of newMask (for example 63 gives 6) and the modification
    // count is kept.
    metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 0x1f) | (metadata & ~0x1f);
    return newMask;
  }

  public final Object removeInternal(Object key) {
    if (!isUninitialized()) {
      int mask = mask();
      Object table = this.table;
      Objects.requireNonNull(table);
      int index = CompactHashingTable.findEntry(
          key, null, mask, table, requireEntries(), requireKeys(), null);
      if (index != -1) {
        Object oldValue = requireValues()[index];
        removeEntry(index, mask);
        size--;
        // A removal counts as a modification, just as a put of a new key does.
        metadata += 32;
        return oldValue;
      }
    }
    return NOT_FOUND;
  }

  @Override
  public final Set keySet() {
    FrameAvailableListener result = keySetView;
    if (result == null) {
      result = new FrameAvailableListener(this, 1);
      keySetView = result;
    }
    return result;
  }

  /**
   * On the first call, metadata still holds the expected size. For the default of 12, minSize is
   * 13 and highestOneBit gives 8, which doubles to 16 buckets (mask 15, low bits 4), and the
   * arrays get 12 slots each.
   */
  @Override
  public final Object put(Object key, Object value) {
    if (isUninitialized()) {
      Assertions.check("Arrays already allocated", isUninitialized());
      int expectedSize = metadata;
      // Smallest power of two holding expectedSize + 1 entries, at least 4.
      int minSize = Math.max(expectedSize + 1, 2);
      int tableSize = Integer.highestOneBit(minSize);
      if (minSize > tableSize) {
        tableSize += tableSize;
        // Doubling past the int range wraps to a non-positive value, which is clamped to 2^30.
        if (tableSize <= 0) {
          tableSize = 1073741824;
        }
      }
      int buckets = Math.max(4, tableSize);

      this.table = CompactHashingTable.createTable(buckets);
      this.metadata = ((32 - Integer.numberOfLeadingZeros(buckets - 1)) & 0x1f) | (this.metadata & ~0x1f);
      this.entries = new int[expectedSize];
      this.keys = new Object[expectedSize];
      this.values = new Object[expectedSize];
    }
    // The delegate check comes after allocation, because only an allocated map can have switched.
    Map delegate = delegateOrNull();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    int[] entries = requireEntries();
    Object[] keys = requireKeys();
    Object[] values = requireValues();

    int newEntryIndex = this.size;
    int newSize = newEntryIndex + 1;
    int hash = HashCodes.hash(key);
    int mask = mask();
    int tableIndex = hash & mask;
    Object table = this.table;
    Objects.requireNonNull(table);
    int next = CompactHashingTable.get(tableIndex, table);
    // For an empty bucket, if newSize exceeds the mask the table grows (4x while mask < 32, else
    // 2x) and resizeTable links the new entry. For example, with mask 15 and size 15, newSize 16
    // grows the table to 64 buckets. Otherwise the bucket head becomes newSize, the 1-based form
    // of newEntryIndex.
    if (next == 0) {
      if (newSize > mask) {
        mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
      } else {
        CompactHashingTable.set(tableIndex, newSize, table);
      }
    } else {
      int hashPrefix = hash & ~mask;
      int bucketLength = 0;
      while (true) {
        int entryIndex = next - 1;
        int entry = entries[entryIndex];
        int entryPrefix = entry & ~mask;
        // For an existing key, only the value is replaced. Size and the modification count stay
        // the same.
        if (entryPrefix == hashPrefix && ApiStatus.same(key, keys[entryIndex])) {
          Object oldValue = values[entryIndex];
          values[entryIndex] = value;
          return oldValue;
        }
        int nextPointer = entry & mask;
        bucketLength++;
        if (nextPointer == 0) {
          if (bucketLength >= 9) {
            // Too many collisions in one bucket: switch to a LinkedHashMap delegate.
            int newCapacity = mask() + 1;
            Map newDelegate = new LinkedHashMap<>(newCapacity, 1.0f);
            // Copies slots 0 to size-1 in index order into the delegate, sized to the current
            // bucket count with a load factor of 1.
            int i = isEmpty() ? -1 : 0;
            while (i >= 0) {
              newDelegate.put(requireKeys()[i], requireValues()[i]);
              i++;
              if (i >= this.size) {
                i = -1;
              }
            }
            // From here on, table holds the delegate and the arrays are dropped. Every later call
            // goes through delegateOrNull.
            this.table = newDelegate;
            this.entries = null;
            this.keys = null;
            this.values = null;
            this.metadata += 32;
            return newDelegate.put(key, value);
          }

          if (newSize > mask) {
            mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
          } else {
            // Appends the new entry at the chain's tail by pointing the tail's link bits to
            // newSize.
            entries[entryIndex] = (newSize & mask) | entryPrefix;
          }
          break;
        }
        next = nextPointer;
      }
    }

    int entriesSize = requireEntries().length;
    if (newSize > entriesSize) {
      // Grows the capacity by about half and forces it odd, because + binds tighter than |. For
      // example, 12 gives (12 + 6) | 1 = 19. The capacity is capped at 1073741823.
      int newEntriesSize = Math.min(1073741823, entriesSize + Math.max(1, entriesSize >>> 1) | 1);
      if (newEntriesSize != entriesSize) {
        this.entries = Arrays.copyOf(requireEntries(), newEntriesSize);
        this.keys = Arrays.copyOf(requireKeys(), newEntriesSize);
        this.values = Arrays.copyOf(requireValues(), newEntriesSize);
      }
    }

    // Uses the mask as it is after any resize above. The stored prefix has zero link bits, which
    // makes the entry the chain's tail.
    requireEntries()[newEntryIndex] = hash & ~mask;
    requireKeys()[newEntryIndex] = key;
    requireValues()[newEntryIndex] = value;
    this.size = newSize;
    this.metadata += 32;
    return null;
  }

  @Override
  public final Object remove(Object key) {
    Map delegate = delegateOrNull();
    if (delegate != null) {
      return delegate.remove(key);
    }
    Object oldValue = removeInternal(key);
    return (NOT_FOUND == oldValue)
        ? null
        : oldValue;
  }

  @Override
  public final int size() {
    Map delegate = delegateOrNull();
    return (delegate != null) ? delegate.size() : size;
  }

  /**
   * The view is created once on first use and cached. entrySet and keySet cache their views the
   * same way.
   */
  @Override
  public final Collection values() {
    CollectionView result = valuesView;
    if (result == null) {
      result = new CollectionView((Object) this, 1);
      valuesView = result;
    }
    return result;
  }

  /**
   * The arrays and table are transient, so the stream carries the count and then alternating keys
   * and values, read either from the delegate or from slots 0 to size-1.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeInt(size());
    Map delegate = delegateOrNull();
    if (delegate != null) {
      for (Object o : delegate.entrySet()) {
        Map.Entry e = (Map.Entry) o;
        stream.writeObject(e.getKey());
        stream.writeObject(e.getValue());
      }
    } else {
      for (int i = 0; i < size; i++) {
        stream.writeObject(requireKeys()[i]);
        stream.writeObject(requireValues()[i]);
      }
    }
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    int elementCount = stream.readInt();
    // Puts the count back as the expected size (at least 1), so the first put sizes the arrays for
    // all incoming entries.
    metadata = Math.min(Math.max(elementCount, 1), 1073741823);
    for (int i = 0; i < elementCount; i++) {
      Object key = stream.readObject();
      Object value = stream.readObject();
      put(key, value);
    }
  }
}
