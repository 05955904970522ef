package pairs;

/** Keeps the events waiting to be sent. */
public interface EventStore {
}
