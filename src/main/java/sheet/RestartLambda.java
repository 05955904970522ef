package sheet;

import androidx.compose.runtime.Composer;

import app.payment2.SelectionState;
import payment.PhoneNumberController;
import signup.SignUpComposables;
import signup2.LinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the sign-up form's bordered fields (kind 14): composes
 * SignUpComposables.BorderedFieldsSection again with the phone and name controllers, the state
 * and the change flags of the pass that made it.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        SignUpComposables.BorderedFieldsSection((PhoneNumberController) this.first, (SelectionState) this.second, (LinkState) this.third,
                (Composer) composer, androidx.compose.runtime.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
