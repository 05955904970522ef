package playback;

/** A command handed to a video player: kind picks the command, payload is its argument (or null). */
public final class PlaybackRequest {
    public final Object payload;
    public final int kind;

    public PlaybackRequest(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
