// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// Told the response of a Graph API request.
package app.api;

public interface ApiCallback {
    void onResponse(ApiResponse response);
}
