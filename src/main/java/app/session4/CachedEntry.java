package app.session4;

import org.json.JSONObject;

/** A cached verification response and when it was stored (ms). */
public final class CachedEntry {
    public final long createdAt;
    public final JSONObject payload;

    public CachedEntry(long createdAt, JSONObject payload) {
        this.createdAt = createdAt;
        this.payload = payload;
    }
}
