package playback.api;

/** A fixed frame: one texture with its transform and size, as a track's PlaybackState. */
public final class FrameSpec extends PlaybackState {
    public FrameSpec(int textureId, boolean external, float[] transform, int width, int height) {
        super(textureId, external, transform, width, height);
    }
}
