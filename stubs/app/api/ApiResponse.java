// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// A Graph API response: its error, if any, and its JSON body.
package app.api;

import org.json.JSONObject;

public final class ApiResponse {
    public final Object error;
    public final JSONObject json;

    public ApiResponse(Object error, JSONObject json) {
        this.error = error;
        this.json = json;
    }
}
