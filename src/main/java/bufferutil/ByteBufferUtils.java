package bufferutil;

import java.nio.ByteBuffer;

/** Byte buffer helpers. */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    /** The buffer moved back to its start. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
