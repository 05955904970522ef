package events;

/**
 * An event carrying one payload, handed to the listeners it is posted to.
 */
public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }

    public final Object getPayload() {
        return payload;
    }
}
