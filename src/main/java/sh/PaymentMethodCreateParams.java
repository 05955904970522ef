package sh;

import org.json.JSONObject;

/**
 * The parameters to create a payment method with: its type (a) and the parameters as given.
 */
public class PaymentMethodCreateParams {
    public static final Parser Q = new Parser();

    public final String a;
    public final JSONObject params;

    public PaymentMethodCreateParams(String type, JSONObject params) {
        this.a = type;
        this.params = params;
    }

    /** Reads the parameters from their JSON form: the type under "type", the rest as given. */
    public static final class Parser {
        public PaymentMethodCreateParams c(JSONObject json) {
            return new PaymentMethodCreateParams(json.optString("type", null), json);
        }
    }
}
