package packets;

import media.ByteReader;

/** Reads the fields of an MPEG program stream pack header. */
public final class PackHeaders {
    private static final long TIME_UNSET = -9223372036854775807L;

    private PackHeaders() {
    }

    /**
     * The system clock reference base (90 kHz ticks) of the pack header that starts at the
     * reader's position, just after the pack start code; the reader does not move. Less than
     * nine bytes left, or marker bits that are not set as the header requires, give the unset
     * time.
     */
    public static long readTimestamp(ByteReader reader) {
        if (reader.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        System.arraycopy(reader.data, reader.position, b, 0, 9);
        // '01' prefix and the marker bits after each part of the SCR and after the mux rate.
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return ((b[0] & 0x38L) >> 3) << 30
                | (b[0] & 0x03L) << 28
                | (b[1] & 0xFFL) << 20
                | ((b[2] & 0xF8L) >> 3) << 15
                | (b[2] & 0x03L) << 13
                | (b[3] & 0xFFL) << 5
                | (b[4] & 0xF8L) >> 3;
    }
}
