package configs;

/** The encoder settings of a video stream. */
public final class StreamConfig {
    public final int bitrate;
    public final int frameRate;

    public StreamConfig(int bitrate, int frameRate) {
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }
}
