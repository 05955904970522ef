// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the summary of a metric's timings.
package metrics;

import app.core2.PercentileStats;

public class StatsSnapshot {
    public final PercentileStats stats;

    public StatsSnapshot(PercentileStats stats) {
        this.stats = stats;
    }
}
