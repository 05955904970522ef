package selection;

import java.util.Map;
import java.util.Objects;

/**
 * A selectable list entry holding one keyed value; DraftDiffCallback kind 21 takes two entries with
 * the same key for the same item.
 */
public final class SelectableItem {
    public final Map.Entry value;

    public SelectableItem(Map.Entry value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableItem)) {
            return false;
        }
        return Objects.equals(value, ((SelectableItem) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
