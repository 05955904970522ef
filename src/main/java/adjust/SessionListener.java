/*
 * Relays Adjust session-success and remote-trigger callbacks to the Dart side through the
 * AdjustSdk channel, using the event name given at construction. Session data becomes a string
 * map. Remote triggers are converted by AdjustSdk.getRemoteTriggerMap. Both are dropped while the
 * channel is null.
 */
package adjust;

import com.adjust.sdk.AdjustRemoteTrigger;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnRemoteTriggerListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.adjust.sdk.flutter.AdjustSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import uk.DartMethodChannel;

public final class SessionListener implements OnSessionTrackingSucceededListener, OnRemoteTriggerListener {
    public final String eventName;
    public final AdjustSdk sdk;

    public SessionListener(AdjustSdk sdk, String eventName) {
        this.sdk = sdk;
        this.eventName = eventName;
    }

    @Override
    public void onRemoteTrigger(AdjustRemoteTrigger adjustRemoteTrigger) {
        AdjustSdk sdk = this.sdk;
        // The map is built only once a channel exists, so no conversion work is done when the
        // event would be dropped.
        if (sdk.channel != null) {
            DartMethodChannel channel = sdk.channel;
            // The conversion is left to AdjustSdk, so this class does not depend on the trigger's
            // fields.
            HashMap remoteTriggerMap = sdk.getRemoteTriggerMap(adjustRemoteTrigger);
            channel.a(this.eventName, remoteTriggerMap, null);
        }
    }

    @Override
    public void onSessionTrackingSucceeded(AdjustSessionSuccess adjustSessionSuccess) {
        Map<String, String> map = new HashMap<>();
        // Message, timestamp and adid are copied as given; they may be null and still appear as
        // keys.
        map.put("message", adjustSessionSuccess.message);
        map.put("timestamp", adjustSessionSuccess.timestamp);
        map.put("adid", adjustSessionSuccess.adid);
        JSONObject jsonResponse = adjustSessionSuccess.jsonResponse;
        // The JSON body is sent as its string form and left out when absent.
        if (jsonResponse != null) {
            map.put("jsonResponse", jsonResponse.toString());
        }
        AdjustSdk sdk = this.sdk;
        if (sdk.channel != null) {
            sdk.channel.a(this.eventName, map, null);
        }
    }
}
