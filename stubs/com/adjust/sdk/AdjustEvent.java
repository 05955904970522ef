// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

/** An event to track: its token and the caller's callback id. */
public class AdjustEvent {
    public final String eventToken;
    public String callbackId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
