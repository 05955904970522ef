package app.json;

import org.json.JSONObject;

/**
 * A JSON object sent as method arguments.
 */
public class JsonObjectWrapper {
    public final JSONObject json;

    public JsonObjectWrapper(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
