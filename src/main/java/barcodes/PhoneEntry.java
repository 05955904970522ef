package barcodes;

/** A phone number read from a barcode, with its type. */
public class PhoneEntry {
    public final String number;
    public final int type;

    public PhoneEntry(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
