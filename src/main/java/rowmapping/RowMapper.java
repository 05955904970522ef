/*
 * Groups the cursor's rows by their first column into sourceMap, then copies every map entry into
 * the stats' logSourceMetrics and returns the stats wrapped in a QueryResult.
 */
package rowmapping;

import android.database.Cursor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logmetrics.QueryResult;
import logstore.LogStore;
import metrics.DroppedStats;

/**
 * Kind 17: reads the rows (log_source, reason, events_dropped_count) into sourceMap, one list of
 * {reason, count} a log source, and gives the stats with one entry a log source.
 */
public class RowMapper {
    private final LogStore store;
    private final Map<Object, Object> sourceMap;
    private final DroppedStats stats;
    private final int kind;

    public RowMapper(LogStore store, Map<Object, Object> sourceMap, DroppedStats stats, int kind) {
        this.store = store;
        this.sourceMap = sourceMap;
        this.stats = stats;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // Each row becomes a two-element array of reason then count; column 1 is read as an
            // int and widened to long.
            long[] drop = {cursor.getInt(1), cursor.getLong(2)};
            // A source seen for the first time gets a new list; later rows with the same source
            // append to it, so two rows for one source yield one entry holding two arrays.
            List<long[]> drops = (List<long[]>) sourceMap.get(source);
            if (drops == null) {
                drops = new ArrayList<>();
                sourceMap.put(source, drops);
            }
            drops.add(drop);
        }
        // Iterates the whole map, so entries already in sourceMap before this call are added too.
        for (Map.Entry<Object, Object> entry : sourceMap.entrySet()) {
            stats.logSourceMetrics.add(new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
        }
        return new QueryResult(stats);
    }
}
