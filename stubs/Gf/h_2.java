// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Gf;

import java.util.Map;

/** Builds the API requests of the connections screens: a GET (a) or a POST (b) with its form. */
public final class h_2 {
    /** One request: method, address, options and form. */
    public static final class Request {
        public final String method;
        public final String url;
        public final Object options;
        public final Map params;

        Request(String method, String url, Object options, Map params) {
            this.method = method;
            this.url = url;
            this.options = options;
            this.params = params;
        }
    }

    private h_2() {
    }

    public static Request a(Object factory, String url, Object options, Map params, int defaults) {
        return new Request("GET", url, options, params);
    }

    public static Request b(Object factory, String url, Object options, Map params, int defaults) {
        return new Request("POST", url, options, params);
    }
}
