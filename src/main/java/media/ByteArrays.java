package media;

/** Byte arrays shared by readers. */
public final class ByteArrays {
    /** The empty array a reader starts with. */
    public static final byte[] DEFAULT = new byte[0];

    private ByteArrays() {
    }
}
