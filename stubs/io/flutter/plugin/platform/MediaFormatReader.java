// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.platform;

import android.media.MediaFormat;

/**
 * Reads MediaFormat values with the getters that API level 29 added.
 */
public final class MediaFormatReader {
    private MediaFormatReader() {
    }

    /**
     * The bit rate, or null when the format has none.
     */
    public static Integer getBitrate(MediaFormat format) {
        Number bitrate = format.getNumber(MediaFormat.KEY_BIT_RATE);
        return bitrate == null ? null : bitrate.intValue();
    }

    /**
     * The codec profile, or -1 when the format has none.
     */
    public static int getProfile(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_PROFILE, -1);
    }

    /**
     * The key frame interval stored as a float, or -1 when there is none. Throws
     * ClassCastException when it is stored as an int.
     */
    public static Float getIFrameIntervalFloat(MediaFormat format) {
        return format.getFloat(MediaFormat.KEY_I_FRAME_INTERVAL, -1.0f);
    }

    /**
     * The key frame interval stored as an int, or -1 when there is none. Throws
     * ClassCastException when it is stored as a float.
     */
    public static Integer getIFrameIntervalInt(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL, -1);
    }
}
