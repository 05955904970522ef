package app.core4;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options of a run whose tasks are pending: pendingTasks keeps each waiting callback until its task completes. */
public final class CaptureOptions {
    public final Map pendingTasks = new LinkedHashMap();
}
