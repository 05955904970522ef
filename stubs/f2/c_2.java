// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package f2;

import android.app.Application;

/** Activity lifecycle callbacks the SDK registers on the application. */
public interface c_2 extends Application.ActivityLifecycleCallbacks {
}
