package app.input;

import java.util.LinkedHashMap;
import java.util.Map;

/** The pointer changes of one input event, by pointer id. */
public final class PointerChanges {
    public final Map<Long, Object> changes = new LinkedHashMap<>();
}
