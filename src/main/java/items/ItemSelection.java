package items;

/** An item picked from a list; available is false when it cannot be used yet. */
public class ItemSelection {
    public final Object item;
    public final boolean available;

    public ItemSelection(Object item, boolean available) {
        this.item = item;
        this.available = available;
    }
}
