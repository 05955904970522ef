package app.coroutine3;

import java.util.Collections;
import java.util.Map;

/** The analytics event of a deep link the sheet sent, for the sheet's mode. */
public final class Session implements ClippingTrackEvent {
    public final Object mode;

    public Session(Object mode) {
        this.mode = mode;
    }

    @Override
    public Map<String, Object> params() {
        return Collections.singletonMap("mode", mode);
    }
}
