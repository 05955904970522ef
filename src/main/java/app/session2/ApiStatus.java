package app.session2;

import ei.EventData;

/** An event as its callback takes it (ValueForwarder kind 6). */
public final class ApiStatus {
    public final EventData value;

    public ApiStatus(EventData value) {
        this.value = value;
    }
}
