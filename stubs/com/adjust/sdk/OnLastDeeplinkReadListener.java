// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;
import android.net.Uri;

/** Adjust callback. */
public interface OnLastDeeplinkReadListener {
    void onLastDeeplinkRead(Uri deeplink);
}
