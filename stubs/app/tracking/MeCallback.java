// Stand-in for an internal callback of the Facebook Android SDK (not served), not the real SDK.
package app.tracking;

import app.account.RequestException;

import org.json.JSONObject;

/** Receives the answer of a "me" request: the user's JSON or the error. */
public interface MeCallback {
    void onMeResponse(JSONObject json);

    void onFailure(RequestException error);
}
