package app.metadatastore;

/**
 * Edits the metadata store: its store and the key last selected.
 */
public class Controller {
    public final Store store;
    public String selectedKey;

    public Controller(Store store) {
        this.store = store;
    }
}
