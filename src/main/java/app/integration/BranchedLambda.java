/*
 * Packs three unrelated callback bodies into one two-argument function object, and arity picks
 * which one l runs. In case 0 a result value and an optional message become one call on outer.w:
 * either the message or error directly, or a stripe.c request for the intent whose callback
 * reports later. Cases 1 and 2 pass cond, the three stored objects and the Composer to a
 * composable with a fixed changed value. The fields are final and set once by a constructor, so l
 * only casts them, and a wrong pairing of arity and field types fails with ClassCastException when
 * l is called.
 */
package app.integration;

import app.payment2.SelectionState;

import androidx.compose.runtime.Composer;

import app.core2.BankConnectionComposables;

import app.effect.internal.PaymentResults;

import java.util.List;

public final class BranchedLambda implements Tl.n_2 {
    // Selects the wrapped body: 0 handles a Google Pay result, 1 and 2 render composable content.
    public final int arity;
    /**
     * In case 0 this picks the request kind. In cases 1 and 2 it is passed as the first argument
     * of the composable.
     */
    public final boolean cond;
    /**
     * first, second and third hold the values each case casts. Case 0 expects h5.u_2, CancelError
     * and a String in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BranchedLambda(int flags, int arity, Object first, Object second, Object third, boolean cond) {
        this.arity = arity;
        this.cond = cond;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object l(Object firstArg, Object secondArg) {
        switch (this.arity) {
            case 0:
                {
                    h5.u_2 outer = (h5.u_2) this.first;
                    CancelError ce = (CancelError) this.second;
                    String pk = (String) this.third;
                    Qg.p_2 result = (Qg.p_2) firstArg;
                    ba.j_2 msg = (ba.j_2) secondArg;
                    // A non-null msg wins: it goes to outer.w and result is ignored even if both
                    // are set. When both are null nothing is reported.
                    if (msg != null) {
                        outer.w(msg);
                    } else if (result != null) {
                        if (result.equals(Qg.n_2.a)) {
                            // true builds the request with PaymentIntentCallback and last argument
                            // 0, false with SetupIntentCallback and 1. Both use the same pk,
                            // ce.intentId and a list that Fl.p_2.j builds from "payment_method".
                            if (this.cond) {
                                lf.L_2 stripe = ce.stripe;
                                String intentId = ce.intentId;
                                List list = Fl.p_2.j("payment_method");
                                stripe.c(new PaymentIntentCallback(outer, 0),
                                        new lf.H_2(stripe, pk, intentId, list, null, 0));
                            } else {
                                lf.L_2 stripe = ce.stripe;
                                String intentId = ce.intentId;
                                List list = Fl.p_2.j("payment_method");
                                stripe.c(new SetupIntentCallback(outer, 0),
                                        new lf.H_2(stripe, pk, intentId, list, null, 1));
                            }
                        } else if (result.equals(Qg.m.a)) {
                            // The cancel case reports the name of gf.e_2.Canceled with a fixed
                            // message and no throwable.
                            outer.w(PaymentResults.createError(gf.e_2.Canceled.toString(), "Google Pay has been canceled"));
                        } else {
                            // Any result other than the two checked values must be Qg.o_2, whose
                            // message is reported as a failure. Anything else throws NoWhenBranchMatchedException.
                            if (!(result instanceof Qg.o_2)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Field a of the failure result goes to createErrorFromThrowable under
                            // the name of gf.e_2.Failed.
                            outer.w(PaymentResults.createErrorFromThrowable(gf.e_2.Failed.toString(), ((Qg.o_2) result).a));
                        }
                    }
                    return El.C_2.a;
                }
            case 1:
                {
                    SelectionState selection = (SelectionState) this.first;
                    signup2.LinkState linkState = (signup2.LinkState) this.second;
                    androidx.compose.ui.focus.FocusRequester onAction = (androidx.compose.ui.focus.FocusRequester) this.third;
                    Composer composer = (Composer) firstArg;
                    // changed is computed by d_2.W from 3073 here, and from 1 in the default case.
                    int changed = androidx.compose.runtime.d_2.W(3073);
                    signup.SignUpComposables.EmailVerificationSection(this.cond, selection, linkState, onAction, composer, changed);
                    break;
                }
            default:
                {
                    // default covers arity 2 and any value other than 0 and 1, so an unexpected
                    // arity still casts first to ui.z_2.
                    ui.z_2 mode = (ui.z_2) this.first;
                    Tl.a_2 onConfirm = (Tl.a_2) this.second;
                    Tl.a_2 onCancel = (Tl.a_2) this.third;
                    Composer composer = (Composer) firstArg;
                    int changed = androidx.compose.runtime.d_2.W(1);
                    BankConnectionComposables.d(this.cond, mode, onConfirm, onCancel, composer, changed);
                    break;
                }
        }
        return El.C_2.a;
    }

    /**
     * Fixes arity at 0 and stores outer, ce and pk in the slots case 0 reads, so l can be called
     * with no further setup.
     */
    public BranchedLambda(h5.u_2 outer, boolean cond, CancelError ce, String pk) {
        this.arity = 0;
        this.first = outer;
        this.cond = cond;
        this.second = ce;
        this.third = pk;
    }
}
