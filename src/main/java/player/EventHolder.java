package player;

/** An event passed to a listener; payload is what the event carries. */
public final class EventHolder {
    public final Object payload;

    public EventHolder(Object payload) {
        this.payload = payload;
    }
}
