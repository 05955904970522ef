package app.session4;

/**
 * Base of the recorder's records; the owner is the object a record belongs to, or null.
 */
public abstract class Record {
    public final Object owner;

    protected Record(Object owner) {
        this.owner = owner;
    }
}
