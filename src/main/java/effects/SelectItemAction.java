package effects;

import items.ItemSelection;

/** Selects an item from a list. */
public final class SelectItemAction {
    public final ItemSelection item;

    public SelectItemAction(ItemSelection item) {
        this.item = item;
    }
}
