// The Facebook SDK's OnDeviceProcessingManager under a renamed name: hands an app event on to
// facebook-core's com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager. Without an
// initialised SDK the event is dropped.
package events.dispatch;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

public final class AdvancedAudioVolumeCallback {
    public static final AdvancedAudioVolumeCallback instance = new AdvancedAudioVolumeCallback();

    public void processEvent(String applicationId, AppEvent event) {
        if (FacebookSdk.isInitialized()) {
            OnDeviceProcessingManager.sendCustomEventAsync(applicationId, event);
        }
    }
}
