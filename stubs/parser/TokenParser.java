// Stand-in for the payment SDK's token JSON parser: reads a token's id and type.
package parser;

import model.PaymentToken;

import org.json.JSONObject;

public final class TokenParser {
    private TokenParser() {
    }

    /** The token in json, or null when it has no id. */
    public static PaymentToken parse(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        return new PaymentToken(id, json.optString("type", null));
    }
}
