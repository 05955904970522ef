/*
 * Wraps a byte array with a read cursor that the read methods advance, while bytesLeft reports the
 * distance from the cursor to limit.
 */
package mediautil;

/** A byte array read front to back: data, the read position and the end of valid bytes (limit). */
public final class ParsableBytes {
    public byte[] data;
    public int limit;
    /**
     * Changed by setPosition, which keeps it within 0..limit, by reset and by the read methods.
     */
    private int position;

    public ParsableBytes() {
        // Starts empty, so bytesLeft is 0.
        this(new byte[0], 0);
    }

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // A position equal to limit is allowed and leaves bytesLeft at 0.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: the bytes 0x01 0x02 read as 0x0102, which is 258.
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
