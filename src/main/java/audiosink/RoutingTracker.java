package audiosink;

import android.media.AudioDeviceInfo;

/** Keeps the device an audio track is routed to. */
public class RoutingTracker {
    public AudioDeviceInfo routedDevice;

    public void onRoutingChanged(AudioDeviceInfo device) {
        this.routedDevice = device;
    }
}
