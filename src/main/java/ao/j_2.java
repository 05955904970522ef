package ao;

/** An immutable byte string (Okio's ByteString). */
public final class j_2 {
    public final okio.ByteString bytes;

    public j_2(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public String utf8() {
        return bytes.utf8();
    }
}
