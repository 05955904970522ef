package logmetrics;

import metrics.DroppedStats;

/** The drop counts read from the store; DEFAULT holds none. */
public class QueryResult {
    public static final QueryResult DEFAULT = new QueryResult(null);

    public final DroppedStats stats;

    public QueryResult(DroppedStats stats) {
        this.stats = stats;
    }
}
