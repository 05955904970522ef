package app.upload;

import android.content.Context;

/** The upload scheduler used where WorkManager is not available, made once for the app context. */
public final class LegacyUploadScheduler {
    private final Context context;

    public LegacyUploadScheduler(Context context) {
        this.context = context;
    }
}
