package ui;

/** The action of showing an item expanded. */
public final class ExpandedItemAction {
    public final Object item;

    public ExpandedItemAction(Object item) {
        this.item = item;
    }
}
