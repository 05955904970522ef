package bitmappool;

import java.util.ArrayList;

/**
 * One bucket of a grouped linked map: its key, the values stored under it (last in, first out)
 * and its neighbours in the circular list; a new entry is linked to itself.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
