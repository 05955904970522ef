// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package availability;

import android.content.Context;

/** Whether Google Play services of at least a version are there; this build has none, so always 1 (service missing). */
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private AvailabilityChecker() {
    }

    public int check(Context context, int minVersion) {
        return 1;
    }
}
