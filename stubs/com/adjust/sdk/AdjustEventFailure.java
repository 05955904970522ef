// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

import org.json.JSONObject;

/** An event that could not be tracked. */
public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
    public String callbackId;
    public boolean willRetry;
    public JSONObject jsonResponse;
}
