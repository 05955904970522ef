package cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects capture request options, each with its value and the priority it was set with. */
public final class RequestBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Map<Object, EditorViewModel2> priorities = new LinkedHashMap<>();

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public void putOption(Object option, EditorViewModel2 priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
