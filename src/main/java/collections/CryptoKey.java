package collections;

import java.util.ArrayList;
import java.util.List;

/** Builds an ItemSequence item by item. */
public final class CryptoKey {
    private CryptoKey() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects items; build gives them as an ItemSequence. */
    public static final class Builder {
        private final List<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public ItemSequence build() {
            return new ItemSequence(items);
        }
    }
}
