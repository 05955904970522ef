/*
 * Holds the fields read from a driver's licence as fourteen final strings, set once by the
 * constructor and never changed or checked.
 */
package core;

/** A driver's licence read from a barcode (its printed fields, as data). */
public class LicenseDetails {
    public final String documentType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String street;
    public final String city;
    public final String region;
    public final String postalCode;
    public final String licenseNumber;
    /**
     * Dates stay as the strings given; nothing here parses them or checks their format.
     */
    public final String issueDate;
    public final String expiryDate;
    public final String birthDate;
    public final String issuingCountry;

    /**
     * Values are assigned by position in field order. Swapping two String arguments at a call site
     * still compiles and silently mixes fields, and nulls are stored as passed.
     */
    public LicenseDetails(String documentType, String firstName, String middleName, String lastName, String gender, String street, String city, String region, String postalCode, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }
}
