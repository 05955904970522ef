package v6;

import java.util.Map;

import styles.StyleEntry;
import styles.StyleStore;
import textstyle.TextStyleCatalog;

/** The preset text styles as the caption restyling reads them: each style by id (itemsById). */
public class ScaleProvider extends StyleStore {
    public ScaleProvider(TextStyleCatalog catalog) {
        super(catalog);
    }

    public final Map<Long, StyleEntry> getItemsById() {
        return entries;
    }
}
