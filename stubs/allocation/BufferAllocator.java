// The media3 DefaultAllocator under a renamed name: hands on to a real androidx.media3 DefaultAllocator.
package allocation;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/** Hands out the player's media buffers (trimmed on reset, one segment each). */
public class BufferAllocator {
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
