/*
 * Passes three single values read from the Adjust SDK to one MethodResult, each unchanged: the
 * Google ad id, whether the SDK is enabled, and the SDK version string.
 */
package adjust;

import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.adjust.sdk.OnIsEnabledListener;
import com.adjust.sdk.OnSdkVersionReadListener;

import uk.MethodResult;

public final class SdkInfoListener implements OnSdkVersionReadListener, OnGoogleAdIdReadListener, OnIsEnabledListener {
    public final MethodResult callback;

    public SdkInfoListener(MethodResult callback) {
        this.callback = callback;
    }

    @Override
    public void onGoogleAdIdRead(String adid) {
        this.callback.a(adid);
    }

    @Override
    public void onIsEnabledRead(boolean isEnabled) {
        // The primitive is autoboxed to a Boolean before it reaches callback.a.
        this.callback.a(isEnabled);
    }

    @Override
    public void onSdkVersionRead(String sdkVersion) {
        this.callback.a(sdkVersion);
    }
}
