package vision;

/** A postal address in a barcode result parcel. */
public class AddressParcel {
    public final int type;
    public final String[] lines;

    public AddressParcel(
            int type,
            String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
