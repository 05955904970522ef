/*
 * Reads bit fields from a ParsableBytes' array: reset takes its array, position and limit into
 * private offsets, after which readBits and byteAlign move only those offsets, never the
 * ParsableBytes itself.
 */
package bits;

import mediautil.ParsableBytes;

/** Reads bits, most significant first, from the bytes left in a ParsableBytes. */
public final class BitReader {
    private byte[] data = new byte[0];
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public void reset(ParsableBytes bytes) {
        data = bytes.data;
        byteOffset = bytes.getPosition();
        bitOffset = 0;
        byteLimit = bytes.limit;
    }

    public int bitsLeft() {
        // Example: limit 10, byteOffset 4 and bitOffset 3 give 6 * 8 - 3 = 45 bits.
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // Example: byte 0xB0 at bitOffset 0, readBits(3) takes 1, 0, 1 and returns 5.
            value = value << 1 | ((data[byteOffset] & 0xFF) >> (7 - bitOffset) & 1);
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    public void byteAlign() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }
}
