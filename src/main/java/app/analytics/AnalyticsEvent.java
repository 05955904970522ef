package app.analytics;

/**
 * An event to log: its name with either one flag (the music browser's screen event) or the
 * parameters of an event told to the host's listener.
 */
public final class AnalyticsEvent {
    public final String name;

    public final Boolean flag;

    public final EventName eventName;

    public final EventParams params;

    public AnalyticsEvent(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
        this.eventName = null;
        this.params = null;
    }

    public AnalyticsEvent(EventName eventName, EventParams params) {
        this.name = eventName.name();
        this.flag = null;
        this.eventName = eventName;
        this.params = params;
    }
}
