// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a field chosen from a menu, with its state.
package address;

import app.payment2.FormFieldKeys;
import app.payment2.FormFieldState;

public class SelectFormField extends FormFieldBase {
    public final FormFieldState state;

    public SelectFormField(FormFieldKeys identifier, FormFieldState state) {
        super(identifier);
        this.state = state;
    }
}
