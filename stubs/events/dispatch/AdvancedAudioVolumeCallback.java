// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// The on-device event processor: it would hand events to the on-device analytics service, which
// is not part of this build, so events are dropped.
package events.dispatch;

import appevents.AppEvent;

public final class AdvancedAudioVolumeCallback {
    public static final AdvancedAudioVolumeCallback instance = new AdvancedAudioVolumeCallback();

    public void processEvent(String applicationId, AppEvent event) {
    }
}
