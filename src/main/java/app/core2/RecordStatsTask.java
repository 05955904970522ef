/*
 * Drains the pending timing samples for one key. For each settings snapshot stored under that key,
 * it sorts the times, computes their mean and percentiles, builds a record typed by the thickness
 * setting, and hands a TrimTask with that record to TaskExecutor. The key's pending entry is
 * removed only after every snapshot has been submitted.
 */
package app.core2;

import Bi.ImageWrapper;
import O8.TrimTask;
import providers.ConfigHolder;
import Xc.RecordBuilder;
import executors.TaskExecutor;
import fe.AppSettings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

public final class RecordStatsTask implements Runnable {

    public final StatsStore cache;
    public final StatsKey key;
    public final ConfigHolder config;

    public RecordStatsTask(StatsStore cache, StatsKey key, ConfigHolder config) {
        this.cache = cache;
        this.key = key;
        this.config = config;
    }

    @Override public final void run() {
        StatsStore cache = this.cache;
        HashMap pending = cache.pending;
        ListMultiMap timesMap = (ListMultiMap) pending.get(key);
        // With nothing pending for the key, the task does nothing and leaves pending unchanged.
        if (timesMap == null) return;
        for (Object settingsSnap : timesMap.asSet()) {
            // Values for this key; a missing key yields an empty list view.
            Collection stored = (Collection) timesMap.map.get(settingsSnap);
            if (stored == null) {
                stored = new ArrayList(3);
            }
            List storedList = (List) stored;
            // The ArrayList constructor copies the wrapped values, so the sort reorders only this
            // copy and not the stored list.
            ArrayList<Long> times = new ArrayList<>(storedList instanceof RandomAccess
                    ? new RandomAccessWrappedList(timesMap, settingsSnap, storedList, null)
                    : new WrappedList(timesMap, settingsSnap, storedList, null));
            Collections.sort(times);
            // Summarize the sorted sample times.
            StatsSummary s = new StatsSummary();
            long sum = 0;
            for (long time : times) {
                sum += time;
            }
            // The mean uses integer division and truncates. For example, times 3, 4 and 6 sum to
            // 13, and 13 / 3 gives 4. An empty list throws ArithmeticException here. The &
            // Long.MAX_VALUE mask clears the sign bit, and each percentile below uses the same
            // mask.
            s.mean = (sum / times.size()) & Long.MAX_VALUE;
            s.max = StatsStore.percentile(times, 100.) & Long.MAX_VALUE;
            s.p75 = StatsStore.percentile(times, 75.) & Long.MAX_VALUE;
            s.median = StatsStore.percentile(times, 50.) & Long.MAX_VALUE;
            s.p25 = StatsStore.percentile(times, 25.) & Long.MAX_VALUE;
            s.min = StatsStore.percentile(times, 0.) & Long.MAX_VALUE;
            StatsSnapshot timeSnap = new StatsSnapshot(s);
            int count = times.size();
            AppSettings settings = (AppSettings) config.value;
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) settingsSnap;
            RecordBuilder builder = new RecordBuilder(0);
            // The record type follows the current thick flag in the config value, read again for
            // each snapshot.
            builder.type = settings.thick ? ThicknessType.TYPE_THICK : ThicknessType.TYPE_THIN;
            RecordPayload payload = new RecordPayload(2);
            // Clears the sign bit of the sample count, as the time fields do.
            payload.sampleCount = count & Integer.MAX_VALUE;
            payload.settings = settingsSnapshot;
            payload.stats = timeSnap;
            builder.statsRecord = new Record(payload);
            ImageWrapper document = new ImageWrapper(builder, 0);
            String collectionPath = cache.getSessionName();
            TaskExecutor.INSTANCE.execute(new TrimTask(
                    cache, document, key, collectionPath, 3));
        }
        // The key is removed only after the loop, so an exception in any iteration leaves its
        // samples pending.
        pending.remove(key);
    }
}
