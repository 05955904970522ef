package Z4;

import android.content.Context;

import androidx.work.WorkManager;

/** The app's work manager: androidx WorkManager's instance, which throws when WorkManager is not set up. */
public final class q_2 {
    public final WorkManager a;

    private q_2(WorkManager workManager) {
        this.a = workManager;
    }

    public static q_2 c(Context context) {
        return new q_2(WorkManager.getInstance(context));
    }
}
