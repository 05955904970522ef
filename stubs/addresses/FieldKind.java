// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): the kinds of address field.
package addresses;

public enum FieldKind {
    AddressLine1,
    AddressLine2,
    Locality
}
