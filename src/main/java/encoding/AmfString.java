package encoding;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** An AMF0 string value: marker 0x02, a 16-bit length and the UTF-8 bytes. */
public final class AmfString {
    public final String value;

    private AmfString(String value) {
        this.value = value;
    }

    public static AmfString of(String value) {
        return new AmfString(value);
    }

    public int size() {
        return 3 + value.getBytes(StandardCharsets.UTF_8).length;
    }

    public void write(ByteBuffer dest) {
        dest.put((byte) 0x02);
        writeUtf8(dest, value);
    }

    /** A 16-bit length and the UTF-8 bytes, without a marker (the form of an object's keys). */
    public static void writeUtf8(ByteBuffer dest, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        dest.putShort((short) bytes.length);
        dest.put(bytes);
    }
}
