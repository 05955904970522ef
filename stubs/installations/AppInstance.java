// Stand-in for the Firebase app (Firebase SDK, not served), not the real SDK.
package installations;

import android.content.Context;

/**
 * The app instance that the installation store keeps its file for: its context and the key that
 * names its persisted installation file.
 */
public class AppInstance {
    public final Context context;
    private final String persistenceKey;

    public AppInstance(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    /** Checks that the instance is still usable; an instance here is never deleted. */
    public void ensureReady() {
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
