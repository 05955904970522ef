// Stand-in for the Firebase Analytics connector (Firebase, not served), not the real SDK.
package Ic;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.MeasurementClient;

/**
 * Hands events to the measurement client held by its SDK object (a.b). The client only logs them.
 */
public final class c_2 implements b_2 {
    public final Sdk a;

    public c_2(Sdk sdk) {
        this.a = sdk;
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        // Copied now, so later changes by the caller do not reach the queued event.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        a.b.c(() -> Log.v("FA", "Logging event (origin " + origin + "): " + name + ", " + copy));
    }

    /**
     * The measurement SDK object: holds the client (b).
     */
    public static final class Sdk {
        public final MeasurementClient b;

        public Sdk(MeasurementClient client) {
            this.b = client;
        }
    }
}
