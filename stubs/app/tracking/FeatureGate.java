// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
package app.tracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FeatureGate {
    private FeatureGate() {
    }

    /** Whether data processing is restricted for this app; no such restriction is set here. */
    public static boolean shouldSkip() {
        return false;
    }

    /** The app's label: its label resource, else its non-localized label; empty without a context. */
    public static String resolveName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info.labelRes == 0) {
            return info.nonLocalizedLabel == null ? "" : info.nonLocalizedLabel.toString();
        }
        return context.getString(info.labelRes);
    }
}
