/*
 * Composable lambda that renders the phone number section for a captured policy and editable flag,
 * skipping the call when Compose reports that nothing changed. Both variants make the same call,
 * so the variant only picks which of two identical branches runs.
 */
package app.payment2;

import androidx.compose.runtime.Composer;

import app.account.ui.PhoneNumberViews;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SkippableContent implements Function2 {
    public final int variant;
    public final LoadPolicy viewModel;
    public final boolean editable;

    public SkippableContent(int i, LoadPolicy viewModel, boolean editable) {
        this.variant = i;
        this.viewModel = viewModel;
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passes 0 as the changed mask, so the section compares its own inputs to
                    // decide whether they changed.
                    PhoneNumberViews.phoneNumberSection(this.viewModel, this.editable, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                } return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    PhoneNumberViews.phoneNumberSection(this.viewModel, this.editable, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                } return Unit.INSTANCE;
        }
    }
}
