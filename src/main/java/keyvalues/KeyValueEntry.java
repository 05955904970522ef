package keyvalues;

/** A key, its value and a count read from a barcode. */
public class KeyValueEntry {
    public final String key;
    public final String value;
    public final int count;

    public KeyValueEntry(String key, String value, int count) {
        this.key = key;
        this.value = value;
        this.count = count;
    }
}
