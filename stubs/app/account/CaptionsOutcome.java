// The Facebook SDK's ProfileManager under a renamed name: hands on to facebook-core's
// com.facebook.ProfileManager. Without an initialised SDK it has no manager, so setting the current
// profile does nothing.
package app.account;

import com.facebook.FacebookSdk;
import com.facebook.ProfileManager;

public final class CaptionsOutcome {
    public static final Companion Companion = new Companion();

    private static CaptionsOutcome instance;

    /** Sets the SDK's current profile; the SDK's public setter always writes it to its cache, as callers ask. */
    public void setCurrent(LifecycleObserverHolder profile, boolean writeToCache) {
        if (FacebookSdk.isInitialized()) {
            ProfileManager.Companion.getInstance().setCurrentProfile(profile == null ? null : profile.profile);
        }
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
