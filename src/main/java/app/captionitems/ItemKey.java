package app.captionitems;

import java.util.Objects;

/**
 * A list item keyed by id, with the value whose change alone triggers a partial rebind
 * (GalleryDiffCallback kind 1: same id means same item, a changed value gives a payload).
 */
public final class ItemKey {
    public final long id;
    public final Object value;

    public ItemKey(long id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) other;
        return id == key.id && Objects.equals(value, key.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, value);
    }
}
