package collection;

/** Map from support menu items to their wrappers (androidx SimpleArrayMap under another name). */
public final class MenuItemMap extends androidx.collection.SimpleArrayMap {
    public MenuItemMap(int capacity) {
        super(capacity);
    }
}
