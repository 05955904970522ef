// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a check box that may be required.
package address;

public class ConditionalField {
    public final boolean required;

    public ConditionalField(boolean required) {
        this.required = required;
    }
}
