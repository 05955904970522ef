/*
 * Wraps a FallbackStrategyMessage in a JSON object with name and data keys and writes the same
 * string twice to the debug log under the ExternalSdkAnalytics tag. Any throwable, including
 * JSONException, leaves unchecked through sneakyThrow.
 */
package analytics.external;

import app.account.ui.FallbackStrategyMessage;

import android.util.Log;

import org.json.JSONObject;

public final class ExternalEventDispatcher {
    public final void dispatch(FallbackStrategyMessage event) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", event.getName());
            json.put("data", event.toJson());
            String jsonString = json.toString();
            Log.d("ExternalSdkAnalytics", "Dispatch external event = ".concat(jsonString));
            Log.d("ExternalSdkAnalytics", "onEventReceived = ".concat(jsonString));
        } catch (Throwable throwable) {
            // The throw is never reached, because sneakyThrow throws by itself; its
            // RuntimeException return type only lets this statement compile.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
