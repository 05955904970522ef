package base;

/** An event posted once by a view model to the screen: it carries one payload. */
public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
