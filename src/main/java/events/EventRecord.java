package events;

/** The transport a batch of stored events goes out through. */
public class EventRecord {
    public final String transportName;

    public EventRecord(String transportName) {
        this.transportName = transportName;
    }
}
