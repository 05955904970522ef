package items;

/** An item of a list, by its id. */
public class ItemModel {
    public final String id;

    public ItemModel(String id) {
        this.id = id;
    }
}
