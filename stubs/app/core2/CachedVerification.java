// Stand-in for the Stripe Android SDK (not served): the billing address of a saved Link payment
// method under its short name; the callers only hold it.
package app.core2;

/** A billing address: name, address lines, locality, administrative area, country code and postal code. */
public final class CachedVerification {
    public final String name;
    public final String line1;
    public final String line2;
    public final String locality;
    public final String administrativeArea;
    public final String countryCode;
    public final String postalCode;

    public CachedVerification(String name, String line1, String line2, String locality, String administrativeArea,
                              String countryCode, String postalCode) {
        this.name = name;
        this.line1 = line1;
        this.line2 = line2;
        this.locality = locality;
        this.administrativeArea = administrativeArea;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
    }
}
