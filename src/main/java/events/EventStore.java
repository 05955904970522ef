package events;

/** Where events wait until they are sent. */
public interface EventStore {
}
