package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters that go with an event, by name. */
public final class EventParams {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
