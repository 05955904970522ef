// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

/** Adjust callback. */
public interface OnDeeplinkResolvedListener {
    void onDeeplinkResolved(String deeplink);
}
