/*
 * Start mode carrying the UXConfig for a manual start and the Activity it started from, which may
 * be null. Equality and the hash cover both values.
 */
package app.session4;

import android.app.Activity;

import com.uxcam.datamodel.UXConfig;

public final class ManualStart extends StartMode {
    public final Activity activity;
    public final UXConfig configuration;

    /**
     * activity is stored as given and may be null, which hashCode handles by adding 0.
     */
    public ManualStart(Activity activity, UXConfig configuration) {
        super();
        Ul.l.f(configuration, "configuration");
        this.configuration = configuration;
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualStart)) {
            return false;
        }
        ManualStart manualStart = (ManualStart) obj;
        if (!Ul.l.a(this.configuration, manualStart.configuration)) {
            return false;
        }
        Activity activity = this.activity;
        Activity activity2 = manualStart.activity;
        return Ul.l.a(activity, activity2);
    }

    @Override
    public final int hashCode() {
        // The configuration hash is multiplied by 31 twice; for example, a configuration hash of 1
        // with a null activity gives 1*31*31 + 0 = 961.
        int hashCode = this.configuration.hashCode() * 31 * 31;
        Activity activity = this.activity;
        return hashCode + (activity == null ? 0 : activity.hashCode());
    }

    @Override
    public final String toString() {
        // userProperties is always printed as null; no such field is stored.
        return "Manual(configuration=" + this.configuration + ", userProperties=null, activity=" + this.activity + ")";
    }
}
