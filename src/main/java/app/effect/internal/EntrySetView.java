/*
 * Provides an entry-set view over a map whose entry lives in a shared keysAndValues array, with
 * the size fixed at 1. Iteration and copyInto both go through one EntryList, which is created on
 * first use and kept in the inherited cachedList field. contains checks each candidate entry
 * against the map's own lookup.
 */
package app.effect.internal;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableEntrySetBase {
   public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map;
   public final transient Object[] keysAndValues;
   public final transient int size;

   public EntrySetView(com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map, Object[] keysAndValues) {
      this.map = map;
      this.keysAndValues = keysAndValues;
      // holds exactly one entry
      this.size = 1;
   }

   @Override
   public final int copyInto(Object[] dst) {
      AbstractImmutableList list = this.cachedList;
      if (list == null) {
         list = new EntryList(this);
         this.cachedList = list;
      }
      return list.copyInto(dst);
   }

   @Override
   public boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry e = (Map.Entry)object;
         Object key = e.getKey();
         Object value = e.getValue();
         // An entry with a null value is never contained; otherwise its value must equal what
         // map.get returns for its key.
         return value != null && value.equals(this.map.get(key));
      } else {
         return false;
      }
   }

   @Override
   public Iterator iterator() {
      AbstractImmutableList list = this.cachedList;
      if (list == null) {
         list = new EntryList(this);
         this.cachedList = list;
      }
      return list.listIterator(0);
   }

   @Override
   public int size() {
      return this.size;
   }
}
