package app.core4;

/** A fixed number of numbered slots; a slot never set stays null. */
public final class CaptionsRepository {
    public final Object[] slots;

    public CaptionsRepository(int size) {
        this.slots = new Object[size];
    }

    public void put(int index, Object value) {
        this.slots[index] = value;
    }
}
