package app.audio;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/**
 * Keeps the audio output's capabilities for the attributes (config) and the routed device it is
 * set to, and tells the listener when they change.
 */
public final class AudioCapabilitiesTracker {
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes config;
    public AudioDeviceInfo device;
    public AudioCapabilities capabilities;

    public AudioCapabilitiesTracker(AudioCapabilitiesReceiver.Listener listener, AudioAttributes config, AudioDeviceInfo device) {
        this.listener = listener;
        this.config = config;
        this.device = device;
    }

    /** The listener hears only capabilities that differ from the ones kept. */
    public void onCapabilitiesChanged(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
