package app.analytics;

/** Names of the events told to the host's event listener when a session closes. */
public enum EventName {
    CANCEL,
    MANUAL_ENTRY_INITIATED
}
