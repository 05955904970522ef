package app.ui.compose;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a screen when its dismiss control is used; kind 3 closes the manage screen. */
public final class DismissHandler implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public DismissHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default:
                ((ManageActivity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}
