package app.tracking;

/** An analytics event named by a link's eventName parameter, on a pane. */
public final class AnalyticsEvent {
    public final String eventName;
    public final Object pane;

    public AnalyticsEvent(String eventName, Object pane) {
        this.eventName = eventName;
        this.pane = pane;
    }
}
