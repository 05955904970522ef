package vision;

/** A phone number in a barcode result parcel. */
public class PhoneParcel {
    public final String number;
    public final int type;

    public PhoneParcel(
            String number,
            int type) {
        this.number = number;
        this.type = type;
    }
}
