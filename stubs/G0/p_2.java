// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package G0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** The action run when a payment option shown in the sheet is chosen (kind 9); the stand-in selects nothing. */
public final class p_2 implements Function0<Unit> {
    public final Object holder;
    public final Object selection;
    public final Continuation completion;
    public final int kind;

    public p_2(Object holder, Object selection, Continuation completion, int kind) {
        this.holder = holder;
        this.selection = selection;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
