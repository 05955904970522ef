/*
 * Presents a map's entries as a set, checking membership against the map, while iteration and
 * copying share one MapEntryList built from this set on first use and cached in the inherited
 * entryList field.
 */
package app.core2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ProcessorTask {

    public final transient Object[] entries;
    public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map;
    /**
     * size() reports this fixed 1 whatever the length of entries.
     */
    public final transient int size = 1;

    public ImmutableEntrySet(
        com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map,
        Object[] entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public int copyIntoArray(int offset, Object[] array) {
        AbstractEntryList list = this.entryList;
        if (list == null) {
            list = new MapEntryList(this);
            this.entryList = list;
        }
        return list.copyIntoArray(offset, array);
    }

    @Override
    public boolean contains(Object obj) {
        boolean found = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry whose value is null is never contained; otherwise it matches when the map's
            // value for its key equals that value.
            if (value != null && value.equals(this.map.get(key))) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public Iterator iterator() {
        AbstractEntryList list = this.entryList;
        if (list == null) {
            list = new MapEntryList(this);
            this.entryList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return this.size;
    }
}
