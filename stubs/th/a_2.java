// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package th;

import org.json.JSONObject;

/** A JSON parser picked by kind; kind 29 reads a payment method (e): its id and creation time. */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public sh.g2_2 e(JSONObject json) {
        String id = json.optString("id", null);
        Long created = json.has("created") ? Long.valueOf(json.optLong("created")) : null;
        return new sh.g2_2(id, created, json.optBoolean("livemode"), json.optString("code", null), null, null,
                json.optString("customer", null), null, null, null, null, null, null, null, null, null, null, null, 0);
    }
}
