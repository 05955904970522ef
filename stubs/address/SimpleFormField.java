// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a plain text field.
package address;

import app.payment2.FormFieldKeys;

public class SimpleFormField {
    public final FormFieldKeys identifier;

    public SimpleFormField(FormFieldKeys identifier) {
        this.identifier = identifier;
    }
}
