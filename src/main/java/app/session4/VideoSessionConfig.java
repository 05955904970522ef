package app.session4;

/**
 * A session's video settings, worked out from the device and the quality level: size, bit rate,
 * frame rate, key-frame interval, encoder and profile.
 */
public final class VideoSessionConfig {
    public final int quality;
    public final double bitsPerPixel;
    public final int minSide;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int frameRate;
    public final int iFrameIntervalSec;
    public final EncoderBackend backend;
    public final EncoderProfile profile;

    public VideoSessionConfig(int quality, double bitsPerPixel, int minSide, int width, int height, int bitrate, int frameRate,
            EncoderBackend backend, EncoderProfile profile) {
        this.quality = quality;
        this.bitsPerPixel = bitsPerPixel;
        this.minSide = minSide;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameIntervalSec = 1;
        this.backend = backend;
        this.profile = profile;
    }
}
