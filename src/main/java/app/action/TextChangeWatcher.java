/*
 * Watches an address form's text on behalf of its AddressFieldController. For kind 0, after each
 * edit, a PostedAction of kind 1 is posted to the controller when its input view is visible and
 * the text matches the current country's postal format. Every other kind reports a change of the
 * Postal field, with a null value, after each edit. beforeTextChanged and onTextChanged only read
 * kind and change nothing.
 */
package app.action;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.core2.PostedAction;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final AddressFieldController controller;

    public TextChangeWatcher(AddressFieldController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    private final void ignoreBeforeAddressChange(int start, int count, int after, CharSequence sequence) {}

    private final void ignoreBeforePostalChange(int start, int count, int after, CharSequence sequence) {}

    private final void ignoreAddressChange(int start, int before, int count, CharSequence sequence) {}

    private final void ignorePostalChange(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    AddressFieldController addressFieldController = this.controller;
                    if (addressFieldController.inputView.getVisibility() == View.VISIBLE
                            && addressFieldController.config.countryState.current().postalFormat.matches(String.valueOf(editable))) {
                        // The action is posted rather than run at once, so it runs after this text
                        // callback has returned.
                        addressFieldController.post(new PostedAction(addressFieldController, 1));
                    }
                    return;
                }
            default:
                {
                    AddressField field = AddressField.Postal;
                    this.controller.notifyFieldChanged(field, null);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }
}
