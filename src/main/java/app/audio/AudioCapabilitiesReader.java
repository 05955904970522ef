package app.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Reads the audio output's capabilities when an HDMI audio plug broadcast arrives. */
public final class AudioCapabilitiesReader {
    private AudioCapabilitiesReader() {
    }

    /**
     * The capabilities for the attributes and routed device; the library reads the current HDMI
     * plug state itself, which the broadcast intent has just announced.
     */
    public static AudioCapabilities read(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo device) {
        return AudioCapabilities.getCapabilities(context, attributes, device);
    }
}
