package media;

/** A decoded video frame: the texture it is in and its presentation time in microseconds. */
public final class DecodedFrame {
    public final int textureId;
    public final long presentationTimeUs;

    public DecodedFrame(int textureId, long presentationTimeUs) {
        this.textureId = textureId;
        this.presentationTimeUs = presentationTimeUs;
    }
}
