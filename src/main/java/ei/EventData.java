package ei;

/** An event that ValueForwarder kind 6 hands on; nothing in the tree builds one. */
public final class EventData {
}
