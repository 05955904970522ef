/*
 * Streams a byte buffer by advancing the buffer's own position, so every read or skip also moves
 * that buffer for anyone else holding it; mark records the position and reset returns to it
 * whatever the read limit.
 */
package bufferutil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a byte buffer from its position to its limit as a stream. */
public final class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;
    private int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        // Masking with 0xff turns a byte such as -1 into 255, which keeps -1 free to mean end of
        // stream.
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() {
        // Before any mark, reset leaves the position unchanged.
        if (markPosition != -1) {
            buffer.position(markPosition);
        }
    }

    @Override
    public long skip(long count) {
        int skipped = (int) Math.min(count, buffer.remaining());
        buffer.position(buffer.position() + skipped);
        return skipped;
    }
}
