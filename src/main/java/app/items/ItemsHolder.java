package app.items;

import java.util.List;

/** A list of items, which may be missing (null). */
public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
