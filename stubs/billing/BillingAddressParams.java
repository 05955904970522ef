// Stand-in for the payment SDK's Google Pay billing address parameters: whether an address is required,
// in which format, and whether a phone number is required too.
package billing;

public final class BillingAddressParams {
    public final boolean isRequired;
    public final BillingFormat format;
    public final boolean isPhoneNumberRequired;

    public BillingAddressParams(boolean isRequired, BillingFormat format, boolean isPhoneNumberRequired) {
        this.isRequired = isRequired;
        this.format = format;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
    }
}
