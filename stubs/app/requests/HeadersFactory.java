// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The default headers of an SDK request for a client.
package app.requests;

import app.payments.ClientInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeadersFactory {
    public Map<String, String> create(ClientInfo client) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Charset", "UTF-8");
        headers.put("User-Agent", "Stripe/v1 " + client.name + "/" + client.version);
        return headers;
    }
}
