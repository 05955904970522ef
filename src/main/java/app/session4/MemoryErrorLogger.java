/*
 * Reports memory errors as warnings through RecordingHelper, tagging each one with a fixed error
 * site and the caller's reason.
 */
package app.session4;

import cache.InputViews;
import java.util.HashMap;

public final class MemoryErrorLogger {
    public final InputViews sink;

    public MemoryErrorLogger(InputViews sink) {
        this.sink = sink;
    }

    public static void logMemoryError(String reason) {
        HashMap<String,Object> hashMap = new HashMap<>();
        // Yields the event key "[ Memory ]".
        String eventNameKey = "[ #event# ]".replace("#event#", "Memory");

        String errorSite = "ResourcePoolMemoryController";

        hashMap.put("site_of_error", errorSite);
        hashMap.put("reason", reason);

        RecordingHelper.logWarning(eventNameKey, hashMap);
    }
}
