package result;

/** The outcome of a load that a loader passes on: a Success carries its value; other outcomes carry none. */
public abstract class Event {
}
