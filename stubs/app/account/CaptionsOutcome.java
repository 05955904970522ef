// Stand-in for the profile manager of the Facebook Android SDK (not served), not the real SDK.
package app.account;

/** Holds the current user profile in memory; one instance per process. */
public final class CaptionsOutcome {
    public static final Companion Companion = new Companion();

    private static CaptionsOutcome instance;

    private LifecycleObserverHolder current;

    /** Sets the current profile; writeToCache is taken for the SDK's cache, which this keeps in memory only. */
    public void setCurrent(LifecycleObserverHolder profile, boolean writeToCache) {
        current = profile;
    }

    public static final class Companion {
        public synchronized CaptionsOutcome getInstance() {
            if (instance == null) {
                instance = new CaptionsOutcome();
            }
            return instance;
        }
    }
}
