package media;

/**
 * A byte array read from the front: data holds the bytes, position is where reading goes on and
 * limit is the end of what may be read. reset makes an array of the given size (or reuses one
 * large enough), wrap takes a caller's array; both start again at position 0.
 */
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = ByteArrays.DEFAULT;
    }

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void wrap(byte[] bytes, int size) {
        data = bytes;
        position = 0;
        limit = size;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /** position must stay within 0..limit. */
    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException();
        }
        position = newPosition;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Two bytes, big-endian. */
    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
