package playback.api;

/**
 * A track's current picture: an external (OES) or plain texture with its transform and size.
 */
public class PlaybackState {
    public final int textureId;
    public final boolean external;
    public final float[] transform;
    public final int width;
    public final int height;

    public PlaybackState(int textureId, boolean external, float[] transform, int width, int height) {
        this.textureId = textureId;
        this.external = external;
        this.transform = transform;
        this.width = width;
        this.height = height;
    }
}
