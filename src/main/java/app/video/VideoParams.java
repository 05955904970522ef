package app.video;

/** The video parameters stored at the head of a raw H.264 recording. */
public final class VideoParams {
    public final int width;
    public final int height;
    public final int frameRate;
    /** The SPS and PPS NAL units, as byte arrays (empty when none was stored). */
    public final Object sps;
    public final Object pps;

    public VideoParams(int width, int height, int frameRate, byte[] sps, byte[] pps) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.sps = sps;
        this.pps = pps;
    }
}
