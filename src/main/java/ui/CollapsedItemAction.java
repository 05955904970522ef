package ui;

/** The action of showing an item collapsed. */
public final class CollapsedItemAction {
    public final Object item;

    public CollapsedItemAction(Object item) {
        this.item = item;
    }
}
