package app.metadatastore;

import android.util.SparseArray;

/**
 * The stored entries, by their index in content.byIndex.
 */
public class Table {
    public final Content content = new Content();

    public static final class Content {
        public final SparseArray<Entry> byIndex = new SparseArray<>();
    }
}
