package app.io;

import java.io.EOFException;

import okio.Buffer;

/** okio's Buffer under a renamed name: bytes written to and read from a real okio Buffer; size is the count held. */
public final class ByteWriter {
    public final Buffer buffer = new Buffer();
    public long size;

    public ByteWriter writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    public ByteWriter writeUtf8(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
        return this;
    }

    /** Reads count bytes; fewer held throws EOFException. */
    public byte[] readByteArray(long count) throws EOFException {
        byte[] bytes = buffer.readByteArray(count);
        size = buffer.size();
        return bytes;
    }
}
