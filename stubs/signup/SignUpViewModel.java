// Stand-in for a payment SDK type (Stripe), not the real SDK.
package signup;

import androidx.lifecycle.ViewModel;

import flow.MutableStateFlow;

import signup2.LinkStep;

/**
 * The Link sign-up screen's view model: its state, the error shown (null for none) and the
 * email, name and phone fields, each with the flow of its current text.
 */
public final class SignUpViewModel extends ViewModel {
    public final MutableStateFlow state = new MutableStateFlow(
            new SignUpState(new FieldsState(null, null, null), false, false, LinkStep.InputtingPrimaryField));
    public final MutableStateFlow errorState = new MutableStateFlow(null);
    public final Field emailField = new Field();
    public final Field nameField = new Field();
    public final Field phoneField = new Field();

    /** The form's entries from the three fields' texts. */
    public FieldsState buildFields(String email, String name, String phone) {
        return new FieldsState(email, name, phone);
    }

    public static final class Field {
        public final MutableStateFlow valueFlow = new MutableStateFlow("");
    }
}
