/*
 * Answers a pending attribution read with a string map built from the AdjustAttribution, or with
 * null when the SDK has none. The tracker fields go in under their own names. The cost amount is
 * turned into text, and the JSON response is added only when present. Both values of mode give the
 * same keys and the same handling of null.
 */
package adjust;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;

import java.util.HashMap;
import java.util.Map;

import uk.MethodResult;

public final class AttributionListener implements OnAttributionReadListener {
    public final MethodResult callback;
    /**
     * Chosen at construction; mode 0 takes the first branch and every other value takes the
     * default branch.
     */
    public final int mode;

    public AttributionListener(MethodResult callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        switch (this.mode) {
            // Mode 0 reports a missing attribution as a(null), like the other modes do.
            case 0:
                if (adjustAttribution == null) {
                    this.callback.a(null);
                    return;
                }
                // All values are strings or null, so the map stays String to String for the Dart
                // side.
                Map<String, String> map = new HashMap<>();
                map.put("trackerToken", adjustAttribution.trackerToken);
                map.put("trackerName", adjustAttribution.trackerName);
                map.put("network", adjustAttribution.network);
                map.put("campaign", adjustAttribution.campaign);
                map.put("adgroup", adjustAttribution.adgroup);
                map.put("creative", adjustAttribution.creative);
                map.put("clickLabel", adjustAttribution.clickLabel);
                map.put("costType", adjustAttribution.costType);

                // A missing cost is sent as "" rather than null; a cost of 2.0 is sent as "2.0".
                Double costAmount = adjustAttribution.costAmount;
                map.put("costAmount", costAmount != null ? costAmount.toString() : "");

                map.put("costCurrency", adjustAttribution.costCurrency);
                map.put("fbInstallReferrer", adjustAttribution.fbInstallReferrer);

                // Adds the key only when there is a response, so the receiver must treat a missing
                // "jsonResponse" as absent.
                if (adjustAttribution.jsonResponse != null) {
                    map.put("jsonResponse", adjustAttribution.jsonResponse);
                }

                // Exactly one call reaches the callback per read, either here or in the null
                // return above.
                this.callback.a(map);
                break;
            default:
                // Held in a local variable so that both the null exit and the map result below use
                // the same reference.
                MethodResult callback = this.callback;
                if (adjustAttribution == null) {
                    callback.a(null);
                    return;
                }

                Map<String, String> map2 = new HashMap<>();
                map2.put("trackerToken", adjustAttribution.trackerToken);
                map2.put("trackerName", adjustAttribution.trackerName);
                map2.put("network", adjustAttribution.network);
                map2.put("campaign", adjustAttribution.campaign);
                map2.put("adgroup", adjustAttribution.adgroup);
                map2.put("creative", adjustAttribution.creative);
                map2.put("clickLabel", adjustAttribution.clickLabel);
                map2.put("costType", adjustAttribution.costType);

                // Same rule as mode 0: null becomes "", otherwise Double.toString, for example
                // 3.25 gives "3.25".
                Double costAmountV2 = adjustAttribution.costAmount;
                map2.put("costAmount", costAmountV2 != null ? costAmountV2.toString() : "");

                map2.put("costCurrency", adjustAttribution.costCurrency);
                map2.put("fbInstallReferrer", adjustAttribution.fbInstallReferrer);

                // Omitted rather than set to null, which keeps the key set the same as in mode 0.
                if (adjustAttribution.jsonResponse != null) {
                    map2.put("jsonResponse", adjustAttribution.jsonResponse);
                }

                callback.a(map2);
                break;
        }
    }
}
