package items;

import java.util.List;

/** A list of items as one value (what an observed query hands on): the effects loaded. */
public final class ItemList extends results.Success {
    public final List items;

    public ItemList(List items) {
        super(items);
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ItemList && java.util.Objects.equals(this.items, ((ItemList) other).items));
    }

    @Override
    public int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ItemList(items=" + this.items + ")";
    }
}
