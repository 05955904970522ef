package app.tasks;

/** The transition a screen change runs, as built by a transition block. */
public interface CancelledEvent {
}
