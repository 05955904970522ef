/*
 * Holds one detected barcode as immutable fields: format and value-type codes, raw text, raw
 * bytes, display text, corner points, and one field for each kind of typed data. The constructor
 * stores each argument as given, without copying or checking it, so arrays stay shared with the
 * caller. Nothing here links valueType to which typed fields are non-null.
 */
package vision;

/** One barcode as the detector returns it: values, corners and the typed data of its value type. */
public class BarcodeParcel {
    public final int format;
    public final String rawValue;
    public final byte[] rawBytes;
    public final String displayValue;
    /**
     * Only the array reference is final, so whoever else holds this array can still change its
     * points.
     */
    public final android.graphics.Point[] cornerPoints;
    public final int valueType;
    public final PhoneParcel phone;
    public final LicenseParcel license;
    public final BookmarkParcel bookmark;
    public final app.core2.ParcelPayload payload;
    public final app.core2.StringPair stringPair;
    public final ContactParcel contact;
    public final app.core2.PaymentOptionParcel paymentOption;
    public final GeoParcel geo;
    public final app.core2.KeyValueParcel keyValue;

    /**
     * rawValue and displayValue are both Strings, so passing them in swapped order still compiles
     * and goes unnoticed.
     */
    public BarcodeParcel(
            int format,
            String rawValue,
            byte[] rawBytes,
            String displayValue,
            android.graphics.Point[] cornerPoints,
            int valueType,
            PhoneParcel phone,
            LicenseParcel license,
            BookmarkParcel bookmark,
            app.core2.ParcelPayload payload,
            app.core2.StringPair stringPair,
            ContactParcel contact,
            app.core2.PaymentOptionParcel paymentOption,
            GeoParcel geo,
            app.core2.KeyValueParcel keyValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.phone = phone;
        this.license = license;
        this.bookmark = bookmark;
        this.payload = payload;
        this.stringPair = stringPair;
        this.contact = contact;
        this.paymentOption = paymentOption;
        this.geo = geo;
        this.keyValue = keyValue;
    }
}
