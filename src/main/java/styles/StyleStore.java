package styles;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import textstyle.TextStyleCatalog;
import textstyle.TextStyleInfo;

/**
 * The preset text styles of a TextStyleCatalog: each style by id (entries, read as styles too) and
 * the ids of each style group (groupIds).
 */
public class StyleStore {
    public final Map<Long, StyleEntry> entries;
    public final Map<textstyle.TextStyle, Set<Long>> groupIds;

    @SuppressWarnings("unchecked")
    public StyleStore(TextStyleCatalog catalog) {
        LinkedHashMap<Long, StyleEntry> byId = new LinkedHashMap<>();
        for (Map.Entry<Long, TextStyleInfo> entry : ((Map<Long, TextStyleInfo>) catalog.styleInfoById).entrySet()) {
            byId.put(entry.getKey(), new StyleEntry(entry.getValue()));
        }
        this.entries = byId;
        this.groupIds = (Map<textstyle.TextStyle, Set<Long>>) catalog.styleIdsByStyle;
    }

    public final Map<Long, StyleEntry> getStyles() {
        return entries;
    }
}
