// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

import org.json.JSONObject;

/** A session that was tracked. */
public class AdjustSessionSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public JSONObject jsonResponse;
}
