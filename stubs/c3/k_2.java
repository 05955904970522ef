// The media3 DefaultLoadControl under its renamed name: a real androidx.media3 DefaultLoadControl.
package c3;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/** Buffers between the given durations (ms), with the given back buffer. */
public class k_2 extends DefaultLoadControl {
    /**
     * Hands its settings to a real DefaultLoadControl, with no target buffer size, and also keeps
     * each argument in a field.
     */
    public final Object allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final boolean retainBackBufferFromKeyframe;
    public final int backBufferDurationMs;

    public k_2(Object allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
               int bufferForPlaybackAfterRebufferMs, boolean retainBackBufferFromKeyframe, int backBufferDurationMs) {
        // Any other allocator, null included, is replaced by a new trimming DefaultAllocator.
        super(allocator instanceof DefaultAllocator ? (DefaultAllocator) allocator
                        : allocator instanceof allocation.BufferAllocator ? ((allocation.BufferAllocator) allocator).allocator
                        : new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
                minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, C.LENGTH_UNSET,
                DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS, backBufferDurationMs, retainBackBufferFromKeyframe);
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
