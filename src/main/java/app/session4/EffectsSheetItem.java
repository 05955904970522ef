package app.session4;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts the calls made to the SDK's public API in a session, sent with the session's data.
 */
public final class EffectsSheetItem {
    public static final EffectsSheetItem INSTANCE = new EffectsSheetItem();

    public final AtomicInteger totalCallCount = new AtomicInteger();

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("totalCallCount", this.totalCallCount.get());
        return json;
    }
}
