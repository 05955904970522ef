package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.core2.DefaultPaymentRegistrar;
import app.core2.PaymentCheckboxes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the payment checkboxes: re-invokes the checkbox with its original arguments and
 * the caller's flags with the force bit set. Kind 1 is the save-for-future checkbox, kind 3 the
 * set-as-default checkbox.
 */
public final class CheckboxUpdater implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object element;
    public final Modifier modifier;
    public final int changedFlags;

    public CheckboxUpdater(boolean enabled, Object element, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.element = element;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 1:
                PaymentCheckboxes.SaveForFutureCheckbox(this.enabled, (SaveForFutureElement) this.element, this.modifier, composer, changed);
                break;
            default:
                DefaultPaymentRegistrar.SetAsDefaultCheckbox(this.enabled, (SetAsDefaultElement) this.element, this.modifier, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
