// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package screen;

import app.payment2.SelectionState;

import kotlinx.coroutines.flow.StateFlow;

import payment.PhoneNumberController;

/** The Link sign-up screen's model: its state and its three fields. */
public final class SignUpScreenModel {
    public final StateFlow stateFlow;
    public final SelectionState emailField;
    public final PhoneNumberController phoneField;
    public final SelectionState nameField;

    public SignUpScreenModel(StateFlow stateFlow, SelectionState emailField, PhoneNumberController phoneField, SelectionState nameField) {
        this.stateFlow = stateFlow;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.nameField = nameField;
    }

    /** Would sign the user up for Link; Link is not part of this build, so nothing happens. */
    public void onSignUpClick() {
    }
}
