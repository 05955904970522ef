package yd;

/** Byte-string helpers: h encodes a string as UTF-8 (Okio's ByteString.encodeUtf8). */
public final class b_2 {
    private b_2() {
    }

    public static ao.j_2 h(String text) {
        return new ao.j_2(okio.ByteString.encodeUtf8(text));
    }
}
