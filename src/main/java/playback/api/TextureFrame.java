package playback.api;

/**
 * The picture-in-picture player's current frame: its external (OES) texture with the transform and
 * size it was last given, as a track's PlaybackState.
 */
public final class TextureFrame extends PlaybackState {
    public TextureFrame(int textureId, boolean external, float[] transform, int width, int height) {
        super(textureId, external, transform, width, height);
    }
}
