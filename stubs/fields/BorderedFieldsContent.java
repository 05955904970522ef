// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.payment2.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.PhoneNumberController;

import signup2.LinkState;

/** The email, phone and name fields of the bordered sign-up section (kind 5). */
public final class BorderedFieldsContent implements Function2 {
    public final MutableState emailState;
    public final LinkState state;
    public final PhoneNumberController phoneController;
    public final MutableState nameState;
    public final SelectionState nameController;
    public final int kind;

    public BorderedFieldsContent(MutableState emailState, LinkState state, PhoneNumberController phoneController, MutableState nameState,
            SelectionState nameController, int kind) {
        this.emailState = emailState;
        this.state = state;
        this.phoneController = phoneController;
        this.nameState = nameState;
        this.nameController = nameController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
