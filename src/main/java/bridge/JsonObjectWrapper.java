package bridge;

import org.json.JSONObject;

/** A JSON object read from a bridge message. */
public final class JsonObjectWrapper {
    public final JSONObject json;

    public JsonObjectWrapper(JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }
}
