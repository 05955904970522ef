package app.session4;

import android.content.Context;

import androidx.work.WorkManager;

/** The app's WorkManager, taken for a context; making it throws when WorkManager is not set up. */
public final class WorkManagerWrapper {
    public final WorkManager workManager;

    public WorkManagerWrapper(Context context) {
        this.workManager = WorkManager.getInstance(context);
    }
}
