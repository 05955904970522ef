// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The verification module: its application holder.
package app.di;

import android.app.Application;

public class VerificationModule {
    public final AppHolder appHolder;

    public VerificationModule(Application application) {
        this.appHolder = new AppHolder(application);
    }

    public static final class AppHolder {
        public final Application application;

        public AppHolder(Application application) {
            this.application = application;
        }
    }
}
