// Stand-in for a Link sign-up composable of the payment SDK (Stripe), not the real SDK.
package steps;

import app.payment2.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import payment.PhoneNumberController;

import signup2.LinkState;

/** The Link sign-up screen's second-step fields (animated-visibility content of kind 3); the stand-in draws nothing. */
public final class StepContent implements Function3 {
    public final PhoneNumberController phoneController;
    public final SelectionState field;
    public final LinkState state;
    public final int kind;

    public StepContent(PhoneNumberController phoneController, SelectionState field, LinkState state, int kind) {
        this.phoneController = phoneController;
        this.field = field;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
