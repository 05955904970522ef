package metrics;

import java.util.List;

/** Counts of dropped log events: per log source, and globally, in a time window. */
public class DroppedStats {
    public Object window;
    public List<Object> logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
