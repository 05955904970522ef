package pairs;

/** Two strings read from a barcode. */
public class PairEntry {
    public final String first;
    public final String second;
    public final int kind;

    public PairEntry(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
