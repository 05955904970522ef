package app.analytics;

import java.util.Date;

/** The time a setup started. */
public final class StartEvent {
    public final Date time;

    public StartEvent(Date time) {
        this.time = time;
    }
}
