package bytes;

import java.util.Arrays;

/** An immutable sequence of bytes: a key's raw bytes, copied in so later changes to the source do not reach it. */
public final class ByteData {
    private final byte[] data;

    private ByteData(byte[] data) {
        this.data = data;
    }

    /** A copy of the given bytes. */
    public static ByteData copyOf(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteData(Arrays.copyOf(bytes, bytes.length));
    }

    /** A copy of the held bytes. */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, data.length);
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(((ByteData) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
