// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a field read through its identifier.
package address;

import app.payment2.FormFieldKeys;

public class FormFieldWithKey extends FormFieldBase {
    public FormFieldWithKey(FormFieldKeys identifier) {
        super(identifier);
    }
}
