// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the aggregator of timings waiting to be summarised, by key. The summaries are handed to an upload task that sends nothing.
package metrics;

import java.util.HashMap;
import java.util.List;

public class MetricsAggregator {
    /** The timings waiting, a GroupedValues per MetricKey. */
    public final HashMap pending = new HashMap();
    private final String label;

    public MetricsAggregator(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    /** The value at percent of the sorted values (nearest rank, 0 the smallest, 100 the largest). */
    public static long percentile(List<Long> sorted, double percent) {
        int index = (int) Math.ceil(sorted.size() * percent / 100.0) - 1;
        return sorted.get(Math.max(0, Math.min(sorted.size() - 1, index)));
    }
}
