package app.integration;

/** Takes the analytics events of the bank-connection screens. */
public interface AnalyticsTracker {
    void track(Object event);
}
