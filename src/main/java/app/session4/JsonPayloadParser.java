package app.session4;

import android.content.Context;

import org.json.JSONObject;

public final class JsonPayloadParser {

    public final SessionCancelStore store;

    public JsonPayloadParser(Context context) {
        super();
        this.store = new SessionCancelStore(context);
    }

    /**
     * Returns null when payload is absent or not an object, or when created_at is missing or 0. A
     * result of type El.ResultFailure also maps to null.
     */
    public static CachedEntry parsePayload(String json) {
        Object result;
        try {
            JSONObject root = new JSONObject(json);
            JSONObject payload = root.optJSONObject("payload");
            if (payload == null) {
                return null;
            }

            long createdAt = root.optLong("created_at", 0L);
            if (createdAt == 0L) {
                return null;
            }

            result = new CachedEntry(createdAt, payload);
        } catch (Throwable e) {
            result = com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(e);
        }

        if (!(result instanceof El.ResultFailure)) {
            return (CachedEntry) result;
        } else {
            result = null;
            return (CachedEntry) result;
        }
    }
}
