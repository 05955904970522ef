// Two helpers of the Facebook SDK's Utility under a renamed name: hands on to facebook-core's
// com.facebook.internal.Utility (isDataProcessingRestricted, getAppName).
package app.tracking;

import android.content.Context;

import com.facebook.internal.Utility;

public final class FeatureGate {
    private FeatureGate() {
    }

    /** Whether data processing is restricted for this app; false while the SDK is not initialised. */
    public static boolean shouldSkip() {
        return Utility.isDataProcessingRestricted();
    }

    /** The app's name as the SDK gives it (empty while the SDK is not initialised); empty without a context. */
    public static String resolveName(Context context) {
        if (context == null) {
            return "";
        }
        return Utility.getAppName(context);
    }
}
