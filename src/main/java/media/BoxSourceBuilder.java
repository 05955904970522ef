package media;

/** Builds a BoxSource (a track format): its container and sample MIME types and subsample offset. */
public final class BoxSourceBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
