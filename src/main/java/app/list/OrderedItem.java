package app.list;

/** A list entry placed by its order value: lower values come first. */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
