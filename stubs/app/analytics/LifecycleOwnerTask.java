// Stand-in for the product-analytics SDK (Mixpanel, not served), not the real SDK: no event leaves
// the device; tracked events are written to the Android log.
package app.analytics;

import android.util.Log;

import org.json.JSONObject;

public class LifecycleOwnerTask {
    /** Tracks the event with its properties. */
    public void track(String eventName, JSONObject properties) {
        Log.d("MixpanelAPI.API", "track " + eventName + " " + properties);
    }
}
