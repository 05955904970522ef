// Stand-in for the position info of the media3 ExoPlayer library (not served), not the real one.
package V2;

/** A playback position: b is the media item index and positionMs the position in it. */
public final class J_2 {
    public final int b;
    public final long positionMs;

    public J_2(int b, long positionMs) {
        this.b = b;
        this.positionMs = positionMs;
    }
}
