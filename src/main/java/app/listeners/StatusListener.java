package app.listeners;

/** Hears the status of a session upload. */
public interface StatusListener {
}
