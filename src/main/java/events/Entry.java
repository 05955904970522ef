package events;

/** An empty slot of a list of entries (SharedStateBase's count constructor fills its list with them). */
public final class Entry {
}
