/*
 * Exposes an EntrySetView's interleaved key/value array as a read-only list of Map.Entry values,
 * creating a fresh SimpleImmutableEntry on each get; the list's size is the view's size.
 */
package app.effect.internal;

import checks.IndexChecks;

import java.util.AbstractMap;

public final class EntryList extends AbstractImmutableList {
   public final EntrySetView map;

   public EntryList(EntrySetView map) {
      this.map = map;
   }

   @Override
   public Object get(int index) {
      IndexChecks.checkElementIndex(index, this.map.size);
      // keys and values are stored interleaved: key at 2 * index, value right after it
      int offset = index * 2;
      Object key = this.map.keysAndValues[offset];
      // getClass() makes a null key or value throw NullPointerException here.
      key.getClass();
      Object value = this.map.keysAndValues[offset + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   @Override
   public int size() {
      return this.map.size;
   }
}
