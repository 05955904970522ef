/*
 * JSON payload paired with a fixed timestamp and a mutable weight that starts at zero.
 */
package app.session4;

import org.json.JSONObject;

public final class TimedPayload {
    public final JSONObject payload;
    public final long timestamp;
    public float weight;

    public TimedPayload(long j, JSONObject jSONObject) {
        this.timestamp = j;
        this.payload = jSONObject;
        this.weight = 0.0F;
    }
}
