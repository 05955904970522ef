package analytics.external;

import android.util.Log;

import org.json.JSONObject;

/** Sends an external event to the host: it is logged as {"name", "data"} JSON. */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static void dispatch(ExternalEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", event.getEventName());
            json.put("data", new JSONObject(event.build()));
        } catch (Exception e) {
            Log.w("ExternalSdkAnalytics", "Cannot build external event", e);
            return;
        }
        Log.d("ExternalSdkAnalytics", "Dispatch external event = " + json);
    }
}
