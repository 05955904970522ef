package app.list;

import java.util.List;

/** The old and new item lists a list differ compares, with the differ (its config holds the item callback). */
public final class DiffSnapshot {
    public final List oldItems;
    public final List newItems;
    public final Differ differ;

    public DiffSnapshot(List oldItems, List newItems, Differ differ) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.differ = differ;
    }

    /** A list differ and its configuration. */
    public static final class Differ {
        public final Config config;

        public Differ(Config config) {
            this.config = config;
        }
    }

    /** A differ's configuration: the callback that compares items. */
    public static final class Config {
        public final ItemComparator callback;

        public Config(ItemComparator callback) {
            this.callback = callback;
        }
    }
}
