package cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects capture request options, each with its value and the priority it was set with. */
public final class RequestBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Map<Object, OptionPriority> priorities = new LinkedHashMap<>();

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public void putOption(Object option, OptionPriority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
