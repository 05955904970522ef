// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

import org.json.JSONObject;

/** A session that could not be tracked. */
public class AdjustSessionFailure {
    public String message;
    public String timestamp;
    public String adid;
    public boolean willRetry;
    public JSONObject jsonResponse;
}
