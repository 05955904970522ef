// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a postal code field.
package address;

import app.payment2.FormFieldKeys;

public class PostalCodeField {
    public final FormFieldKeys identifier;

    public PostalCodeField(FormFieldKeys identifier) {
        this.identifier = identifier;
    }
}
