/*
 * Immutable bundle of a byte payload, its SizeCalculator header and a flag that marks whether the
 * payload is compressed.
 */
package app.io2;

public final class Chunk {
    public final SizeCalculator header;
    public final byte[] data;
    public final boolean compressed;

    public Chunk(SizeCalculator header, byte[] data, boolean compressed) {
        this.header = header;
        this.data = data;
        this.compressed = compressed;
    }
}
