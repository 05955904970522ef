package app.cache;

import java.nio.ByteBuffer;

/**
 * A pooled reader of one data buffer. Before it goes back to its pool the buffer and the owner
 * of the data read from it are cleared (HeartbeatStore.releaseBuffer).
 */
public final class BufferEntry {
    public ByteBuffer buffer;
    public Object owner;
}
