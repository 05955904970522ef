/*
 * Wraps a platform encoder's video capabilities so a caller can check a frame size and read the
 * bitrate bounds before configuring that encoder.
 */
package codecs;

import android.media.MediaCodecInfo;
import android.util.Range;

/** What a video encoder supports: sizes and bitrates. */
public final class CodecInfo {
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public CodecInfo(MediaCodecInfo.VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isSizeSupported(int width, int height) {
        return capabilities.isSizeSupported(width, height);
    }

    /**
     * The bounds are in bits per second.
     */
    public Range<Integer> getSupportedBitrateRange() {
        return capabilities.getBitrateRange();
    }
}
