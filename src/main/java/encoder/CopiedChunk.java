/*
 * Copies the valid bytes of an encoded chunk into a new heap buffer that starts at zero, so the
 * copy stays usable after the source chunk is closed.
 */
package encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** A copy of an encoded chunk that stays valid after the original is closed. */
public final class CopiedChunk implements EncodedChunk {
    private final ByteBuffer buffer;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public CopiedChunk(EncodedChunk source) {
        MediaCodec.BufferInfo sourceInfo = source.getBufferInfo();
        // duplicate shares the bytes but has its own position and limit, so moving them here
        // leaves the source buffer's markers alone.
        ByteBuffer data = source.getByteBuffer().duplicate();
        data.position(sourceInfo.offset);
        data.limit(sourceInfo.offset + sourceInfo.size);
        buffer = ByteBuffer.allocate(sourceInfo.size);
        buffer.put(data);
        buffer.flip();
        // The offset is 0 because the copied bytes start the new buffer; for example, source
        // offset 16 and size 100 give info (0, 100).
        info.set(0, sourceInfo.size, sourceInfo.presentationTimeUs, sourceInfo.flags);
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return buffer;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return info;
    }

    @Override
    public void close() {
    }
}
