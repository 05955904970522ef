package Y2;

/**
 * A byte array read from front to back in big-endian order (short names: a the data, G reset to a
 * limit, z read an unsigned 32-bit int).
 */
public final class r_2 {
    public byte[] a;
    public int position;
    public int limit;

    public r_2(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    public r_2(byte[] data) {
        this.a = data;
        this.limit = data.length;
    }

    /** Starts over with a limit of size, growing the array when it is too small. */
    public void G(int size) {
        if (this.a.length < size) {
            this.a = new byte[size];
        }
        this.position = 0;
        this.limit = size;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void skipBytes(int count) {
        this.position += count;
    }

    public int readUnsignedByte() {
        return this.a[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads an unsigned 32-bit int. */
    public long z() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(this.a, this.position, target, offset, length);
        this.position += length;
    }
}
