package vision;

/** A geographic point in a barcode result parcel. */
public class GeoParcel {
    public final double latitude;
    public final double longitude;

    public GeoParcel(
            double latitude,
            double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
