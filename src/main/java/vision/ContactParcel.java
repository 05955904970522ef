/*
 * Holds a contact read from a barcode: a record, the organization and job title, and arrays of
 * phones, payment options, URLs and addresses. The constructor stores each reference as given, so
 * the arrays stay shared with the caller and may be null or empty.
 */
package vision;

/** A contact in a barcode result parcel. */
public class ContactParcel {
    public final app.core2.StringRecordParcel record;
    public final String organization;
    public final String jobTitle;
    /**
     * Each phone is a number with an int type, the same PhoneParcel that BarcodeParcel uses.
     */
    public final PhoneParcel[] phones;
    public final app.core2.PaymentOptionParcel[] paymentOptions;
    public final String[] urls;
    public final AddressParcel[] addresses;

    public ContactParcel(
            app.core2.StringRecordParcel record,
            String organization,
            String jobTitle,
            PhoneParcel[] phones,
            app.core2.PaymentOptionParcel[] paymentOptions,
            String[] urls,
            AddressParcel[] addresses) {
        this.record = record;
        this.organization = organization;
        this.jobTitle = jobTitle;
        this.phones = phones;
        this.paymentOptions = paymentOptions;
        this.urls = urls;
        this.addresses = addresses;
    }
}
