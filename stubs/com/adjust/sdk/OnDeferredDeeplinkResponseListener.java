// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;
import android.net.Uri;

/** Adjust callback. */
public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
