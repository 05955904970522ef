package analytics.external;

/**
 * The app-wide tracker of external analytics events: track hands each event to every registered
 * external listener, as ExternalEventListenerImpl kind 1 forwards them.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private static final ExternalEventListenerImpl FORWARDER = new ExternalEventListenerImpl(1);

    private AnalyticsTracker() {
    }

    public static void track(ExternalEvent event) {
        FORWARDER.onEvent(event);
    }
}
