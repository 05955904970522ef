package bytes;

/** Reads values out of byte arrays without moving any reader. */
public final class Bytes {
    private Bytes() {
    }

    /** The four bytes from offset as a big-endian int. */
    public static int peekInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24
                | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8
                | (data[offset + 3] & 0xFF);
    }
}
