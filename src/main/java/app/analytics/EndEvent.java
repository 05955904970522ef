package app.analytics;

import java.util.Date;

/** The time a setup ended. */
public final class EndEvent {
    public final Date time;

    public EndEvent(Date time) {
        this.time = time;
    }
}
