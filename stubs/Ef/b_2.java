// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package Ef;

import org.json.JSONObject;

/** Parses an intent from the server's JSON. */
public interface b_2 {
    Df.i_2 w(JSONObject json);
}
