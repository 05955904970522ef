/*
 * Holds a function that turns WorkSpecRecord lists into WorkInfo lists, one entry per record, in
 * the same order.
 */
package workspec;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/** Turns the records read back into WorkManager's WorkInfo (id, state, tags, output, progress, attempts). */
public final class WorkSpecMappers {
    public static final Function<List, List> MAPPER = records -> {
        // A null input gives a null output instead of an empty list.
        if (records == null) {
            return null;
        }
        ArrayList infos = new ArrayList(records.size());
        for (Object item : records) {
            WorkSpecRecord record = (WorkSpecRecord) item;
            // Only the first progress entry is used. With none, progress is Data.EMPTY.
            Data progress = record.progress.isEmpty() ? Data.EMPTY : (Data) record.progress.get(0);
            // UUID.fromString throws on a malformed id. valueOf throws when the state's name has
            // no matching WorkInfo.State.
            infos.add(new WorkInfo(UUID.fromString(record.id), WorkInfo.State.valueOf(record.state.name()),
                    new HashSet<String>(record.tags), record.output.data, progress, record.runAttemptCount,
                    record.generation));
        }
        return infos;
    };

    private WorkSpecMappers() {
    }
}
