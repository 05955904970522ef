package app.flv;

public final class VideoCodecInfo extends FlvTagHeader {

    public final Integer codecId;
    public final int width;
    public final int height;
    public final int frameRate;

    /**
     * codecId may be null, and MetadataTag then skips videocodecid. dataRate is stored as trackId.
     */
    public VideoCodecInfo(Integer codecId, int dataRate, int width, int height, int frameRate) {
        super(dataRate);
        this.codecId = codecId;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

}
