package ao;

import java.io.IOException;

import okio.Buffer;

/**
 * A byte buffer (Okio's Buffer under its short name; an okio.Buffer does the work): b is the
 * number of bytes it holds, kept current by every write and read made through this class.
 */
public final class g_2 {
    public final Buffer buffer = new Buffer();
    public long b;

    /** Appends the UTF-8 bytes of text. */
    public g_2 writeUtf8(String text) {
        buffer.writeUtf8(text);
        b = buffer.size();
        return this;
    }

    public byte readByte() throws IOException {
        byte value = buffer.readByte();
        b = buffer.size();
        return value;
    }

    /** Takes the next byteCount bytes out as a byte string. */
    public j_2 o(long byteCount) throws IOException {
        j_2 bytes = new j_2(buffer.readByteString(byteCount));
        b = buffer.size();
        return bytes;
    }
}
