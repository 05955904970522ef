/*
 * Compose restart lambda that calls one of two composables again with the arguments captured at
 * construction. The constructor used fixes the variant: the Modifier-first constructor sets 0 and
 * calls MandateCheckboxContent, and the boolean-first one sets 1 and calls
 * DisplayablePaymentMethodRow. The fields first, second and third hold differently typed values
 * per variant, so the casts in invoke are correct only for the variant its constructor set.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.BacsMandateKt;
import app.bridge3.RowActions;
import app.core2.PaymentMethodsKt;
import app.ui.compose.ErrorScreenLambda;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.payment2.SelectionState;
import ui.PaymentMethodItem;

public final class ClipSelectionViewModel implements Function2 {
    /**
     * 0 selects the mandate checkbox and 1 the payment method row; only the constructors set it.
     */
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed flags from the original call; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ClipSelectionViewModel(Modifier modifier2, boolean enabled, boolean checked, Callback callback, ErrorScreenLambda errorScreenLambda, Function2 function2, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.checked = checked;
        this.first = callback;
        this.second = errorScreenLambda;
        this.third = function2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the incoming changed mask; it is unboxed and then ignored,
        // because the captured flags are used instead.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BacsMandateKt.MandateCheckboxContent(this.modifier, this.enabled, this.checked, (Callback) this.first, (ErrorScreenLambda) this.second, (Function2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) this.first;
                SelectionState selectionState = (SelectionState) this.second;
                RowActions rowActions = (RowActions) this.third;
                PaymentMethodsKt.DisplayablePaymentMethodRow(this.enabled, this.checked, paymentMethodItem, selectionState, this.modifier, rowActions, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor; its parameter order, with modifier fifth and rowActions sixth,
     * matches DisplayablePaymentMethodRow so the arguments can be passed straight through.
     */
    public ClipSelectionViewModel(boolean enabled, boolean checked, PaymentMethodItem paymentMethodItem, SelectionState selectionState, Modifier modifier2, RowActions rowActions, int changedFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.checked = checked;
        this.first = paymentMethodItem;
        this.second = selectionState;
        this.modifier = modifier2;
        this.third = rowActions;
        this.changedFlags = changedFlags;
    }
}
