/*
 * Holds the arguments of one sign-up form call so that Compose can call it again as a two-argument
 * function of composer and change bits. The constructor stores the controllers, the state, the
 * click action and the caller's change bits. invoke hands them back unchanged to
 * SignUpComposables.SignUpForm with the composer it is given.
 */
package cardscan;

import androidx.compose.runtime.Composer;

import app.payment2.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.PhoneNumberController;

import signup.SignUpComposables;
import signup2.LinkState;

/**
 * Reruns a sign-up composable with the arguments it was first called with; kind picks which
 * (2: SignUpComposables.SignUpForm).
 */
public final class SignUpFormUpdater implements Function2 {
    /**
     * The caller's change bits are kept so that each rerun passes the same ones on.
     */
    public final int changed;
    public final int kind;
    public final SelectionState emailController;
    public final PhoneNumberController phoneNumberController;
    public final SelectionState nameController;
    public final LinkState state;
    public final kotlin.jvm.functions.Function0 onSignUpClick;

    public SignUpFormUpdater(int changed, int kind, SelectionState emailController, PhoneNumberController phoneNumberController,
            SelectionState nameController, LinkState state, kotlin.jvm.functions.Function0 onSignUpClick) {
        this.changed = changed;
        this.kind = kind;
        this.emailController = emailController;
        this.phoneNumberController = phoneNumberController;
        this.nameController = nameController;
        this.state = state;
        this.onSignUpClick = onSignUpClick;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The switch has only a default branch, so SignUpForm runs whatever kind holds.
        switch (kind) {
            default:
                ((Number) changedArg).intValue();
                // The stored change bits with bit 0 set force the rerun to recompose.
                SignUpComposables.SignUpForm(emailController, phoneNumberController, nameController, state, onSignUpClick,
                        (Composer) composer, androidx.compose.runtime.d_2.W(changed | 1));
                // Returns Unit because the function stands for a composable, which yields no
                // value.
                return Unit.INSTANCE;
        }
    }
}
