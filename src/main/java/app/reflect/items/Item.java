package app.reflect.items;

/** A member declaration of a scope. */
public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
