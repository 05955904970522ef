// Stand-in for a Link sign-up composable of the payment SDK (Stripe), not the real SDK.
package forms;

import actions.ActionCallback;

import app.payment2.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import signup2.LinkState;

/** The Link sign-up screen's bordered field block (the composable content of kind 6); the stand-in draws nothing. */
public final class FieldsContent implements Function2 {
    public final LinkState state;
    public final SelectionState field;
    public final ActionCallback focus;
    public final int kind;

    public FieldsContent(LinkState state, SelectionState field, ActionCallback focus, int kind) {
        this.state = state;
        this.field = field;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
