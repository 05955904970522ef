/*
 * Turns two kinds of Adjust SDK callbacks, a deferred deeplink and a changed attribution, into
 * string maps. It sends each map to the Dart side through the AdjustSdk instance's channel, tagged
 * with the event name given at construction. When the SDK's channel is null, the event is dropped
 * and nothing is queued.
 */
package adjust;

import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.flutter.AdjustSdk;

import java.util.HashMap;
import java.util.Map;

public final class AttributionChangedListener implements OnAttributionChangedListener, OnDeferredDeeplinkResponseListener {
    /**
     * Every map built here goes out under this one name, so one instance serves one Dart-side
     * event.
     */
    public final String eventName;
    public final AdjustSdk sdk;

    public AttributionChangedListener(AdjustSdk sdk, String eventName) {
        this.sdk = sdk;
        this.eventName = eventName;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        // The deeplink travels as its string form under the key "deeplink".
        Map<String, String> map = new HashMap<>();
        map.put("deeplink", uri.toString());
        AdjustSdk sdk = this.sdk;
        // The channel is read fresh on each callback, so events after it is set are delivered and
        // events before it are lost.
        if (sdk.channel != null) {
            sdk.channel.a(this.eventName, map, null);
        }
        // The boolean comes from a static flag on AdjustSdk, not from the link, and tells the
        // Adjust SDK whether to open the deeplink itself.
        return AdjustSdk.isDeferredDeeplinkOpeningEnabled;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        Map<String, String> map = new HashMap<>();
        map.put("trackerToken", adjustAttribution.trackerToken);
        map.put("trackerName", adjustAttribution.trackerName);
        map.put("network", adjustAttribution.network);
        map.put("campaign", adjustAttribution.campaign);
        map.put("adgroup", adjustAttribution.adgroup);
        map.put("creative", adjustAttribution.creative);
        map.put("clickLabel", adjustAttribution.clickLabel);
        map.put("costType", adjustAttribution.costType);

        // A null cost becomes an empty string, so "costAmount" is always present; for example 1.5
        // is sent as "1.5".
        Double costAmount = adjustAttribution.costAmount;
        map.put("costAmount", costAmount != null ? costAmount.toString() : "");

        map.put("costCurrency", adjustAttribution.costCurrency);
        map.put("fbInstallReferrer", adjustAttribution.fbInstallReferrer);

        // "jsonResponse" is left out entirely when null, while other null fields still appear as
        // keys with null values.
        if (adjustAttribution.jsonResponse != null) {
            map.put("jsonResponse", adjustAttribution.jsonResponse);
        }

        AdjustSdk sdk = this.sdk;
        if (sdk.channel != null) {
            sdk.channel.a(this.eventName, map, null);
        }
    }
}
