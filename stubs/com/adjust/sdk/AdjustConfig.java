// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

/** The SDK's set-up: the app token, the environment and the listeners told of each tracking's outcome. */
public class AdjustConfig {
    public final String appToken;
    public final String environment;
    OnSessionTrackingSucceededListener sessionSuccess;
    OnSessionTrackingFailedListener sessionFailure;
    OnEventTrackingFailedListener eventFailure;

    public AdjustConfig(String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
        sessionSuccess = listener;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
        sessionFailure = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        eventFailure = listener;
    }
}
