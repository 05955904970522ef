package events;

/**
 * An event that a form field reports to the form's consumer (a field interaction or a change).
 */
public interface EventData {
}
