/*
 * Reads bit fields from a byte array, keeping a bit position that setPosition, skipBits and
 * readBits all move.
 */
package parsing;

/** Reads bit fields, most significant bit first, from a byte array. */
public final class BitReader {
    public final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.bitPosition = position;
    }

    public void skipBits(int count) {
        this.bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // bitPosition >> 3 picks the byte and 7 - (bitPosition & 7) the shift, so position 10
            // reads bit 5 of byte 1; reading past the array throws ArrayIndexOutOfBoundsException,
            // and a count above 32 keeps only the last 32 bits.
            int bit = (this.data[this.bitPosition >> 3] >> (7 - (this.bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            this.bitPosition++;
        }
        return value;
    }
}
