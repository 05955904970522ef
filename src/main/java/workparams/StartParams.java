package workparams;

import androidx.work.WorkerParameters;

/** What a unit of work is started with beyond its spec (the content that triggered it). */
public final class StartParams {
    public final WorkerParameters.RuntimeExtras extras;

    public StartParams(WorkerParameters.RuntimeExtras extras) {
        this.extras = extras;
    }
}
