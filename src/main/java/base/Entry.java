package base;

/** An entry known by its id. */
public class Entry {
    public final int id;

    public Entry(int id) {
        this.id = id;
    }
}
