package media;

/** An item of a sorted list, ordered by its value (ReverseValueComparator sorts largest first). */
public final class SortableItem {
    public final Comparable value;
    public final Object item;

    public SortableItem(Comparable value, Object item) {
        this.value = value;
        this.item = item;
    }
}
