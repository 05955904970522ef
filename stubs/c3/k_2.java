// Stand-in for the default load control of the media3 ExoPlayer library (not served), not the real one.
package c3;

/** Keeps the buffer durations (ms) it was given; the stand-in player loads nothing. */
public class k_2 {
    public final Object allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final boolean retainBackBufferFromKeyframe;
    public final int backBufferDurationMs;

    public k_2(Object allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
               int bufferForPlaybackAfterRebufferMs, boolean retainBackBufferFromKeyframe, int backBufferDurationMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.retainBackBufferFromKeyframe = retainBackBufferFromKeyframe;
        this.backBufferDurationMs = backBufferDurationMs;
    }

    /** Checks value >= bound, naming both in the message. */
    public static void a(int value, int bound, String valueName, String boundName) {
        if (value < bound) {
            throw new IllegalArgumentException(valueName + " cannot be less than " + boundName);
        }
    }

    public static void assertGreaterOrEqual(int value, int bound, String valueName, String boundName) {
        a(value, bound, valueName, boundName);
    }
}
