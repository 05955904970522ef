/*
 * Forwards text edits from one of three view types, chosen by kind. After an edit, kinds 0 and 1
 * give the view's current value, and whether it is empty, to that view's PaymentDispatcher, and do
 * nothing when the dispatcher is null. On each change, kind 2 stores in the StripeEditText's field
 * i whether the change inserted no characters. Every other kind ignores both callbacks.
 */
package app.action;

import android.text.Editable;
import android.view.View;

import app.payment.PaymentDispatcher;

import com.stripe.android.view.StripeEditText;

public final class EditTextWatcher extends TextWatcherAdapter {
    /**
     * Kind 0 needs an AddressFieldController view and kind 1 an InputFieldView; a different view
     * type fails at the cast.
     */
    public final int kind;
    public final View view;

    public EditTextWatcher(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    AddressFieldController controller = (AddressFieldController) this.view;
                    PaymentDispatcher dispatcher = controller.dispatcher;
                    if (dispatcher != null) {
                        boolean empty = controller.currentValue().isEmpty();
                        dispatcher.updateFieldValidity(controller.currentValue(), empty);
                    }
                    return;
                }
            case 1:
                {
                    InputFieldView field = (InputFieldView) this.view;
                    PaymentDispatcher dispatcher = field.dispatcher;
                    if (dispatcher != null) {
                        boolean empty = field.currentValue().isEmpty();
                        dispatcher.updateFieldValidity(field.currentValue(), empty);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 2:
                ((StripeEditText) this.view).i = count == 0;
                return;
            default:
                return;
        }
    }
}
