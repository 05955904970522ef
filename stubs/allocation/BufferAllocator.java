// Stand-in for the default allocator of the media3 ExoPlayer library (not served), not the real one.
package allocation;

/** Hands out the player's media buffers; the stand-in player loads nothing, so none are made. */
public final class BufferAllocator {
}
