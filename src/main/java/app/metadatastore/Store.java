package app.metadatastore;

/**
 * The metadata table and whether it changed since the last refresh; refresh() tells the
 * listener when it did and clears the mark.
 */
public class Store {
    public final Table table = new Table();
    public boolean dirty;
    private final Runnable onChanged;

    public Store(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void refresh() {
        if (dirty) {
            dirty = false;
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }
}
