// Stand-in for the Privacy Sandbox measurement API (androidx.privacysandbox.ads, not served).
// The attribution reporting service. The system service behind it is not available here, so the
// status is "not enabled" (0) and registrations are dropped.
package measurementapi;

import android.net.Uri;
import android.view.InputEvent;

public class MeasurementService {
    public int getMeasurementApiStatus() {
        return 0;
    }

    public void registerSource(Uri attributionSource, InputEvent inputEvent) {
    }

    public void registerTrigger(Uri trigger) {
    }
}
