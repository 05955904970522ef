package app.core2;

import android.os.Bundle;
import android.util.Log;

/**
 * Holds the messaging analytics helper e: it logs one notification event through the Firebase
 * analytics connector.
 */
public final class O0_2 {

    /**
     * Logs event (for example "_no", notification opened) with origin "fcm"; the notification's
     * analytics data are its parameters.
     */
    public static void e(String event, Bundle analyticsData) {
        Ic.b_2 connector = (Ic.b_2) Ec.g_2.e().c(Ic.b_2.class);
        if (connector == null) {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
            return;
        }
        connector.a("fcm", event, analyticsData == null ? new Bundle() : new Bundle(analyticsData));
    }
}
