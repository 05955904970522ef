package barcodes;

/** A postal address read from a barcode: its type and lines. */
public class AddressEntry {
    public final int type;
    public final String[] lines;

    public AddressEntry(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
