// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a field of the address form, with the identifier its entries are stored under; bind ties it to the form context.
package address;

import app.payment2.FormFieldKeys;

public class FormFieldBase {
    private final FormFieldKeys identifier;
    public Object formContext;

    public FormFieldBase(FormFieldKeys identifier) {
        this.identifier = identifier;
    }

    public FormFieldKeys getIdentifier() {
        return identifier;
    }

    public void bind(Object formContext) {
        this.formContext = formContext;
    }
}
