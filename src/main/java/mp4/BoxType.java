package mp4;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The header of an MP4 box: its four-character type and the size of the whole box, header
 * included. The size is known once the box has been written.
 */
public final class BoxType {
    public final String fourcc;
    public long size;

    public BoxType(String fourcc) {
        this(fourcc, 0);
    }

    public BoxType(String fourcc, long size) {
        this.fourcc = fourcc;
        this.size = size;
    }

    /** Writes the 32-bit size and the four type characters. */
    public void write(ByteBuffer out) {
        out.putInt((int) this.size);
        out.put(this.fourcc.getBytes(StandardCharsets.US_ASCII), 0, 4);
    }

    @Override
    public String toString() {
        return this.fourcc;
    }
}
