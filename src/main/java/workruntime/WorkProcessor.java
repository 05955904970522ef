/*
 * Starts work through WorkManager's Processor, unwrapping the token and the optional extras.
 */
package workruntime;

import androidx.work.impl.Processor;

import workparams.StartParams;

/** Starts units of work through WorkManager's processor. */
public final class WorkProcessor {
    public final Processor processor;

    public WorkProcessor(Processor processor) {
        this.processor = processor;
    }

    public boolean startWork(MapEntryView token, StartParams params) {
        // A null params passes null runtime extras. The result is whatever Processor reports.
        return processor.startWork(token.token, params == null ? null : params.extras);
    }
}
