package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.account.ui.BankLogoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot contents picked by kind: 4 the phone field's trailing icon (the composable its
 * state holds, nothing while null), 6 the text field's inner field (the given content), 7 to 11
 * the icon of the bank error screens (the bank's logo; the errors' Institution carries no logo
 * URL, so the logo placeholder shows).
 */
public final class ErrorScreenLambda implements Function2 {
    public final int kind;
    public final Object value;

    public ErrorScreenLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 4: {
                Object icon = ((State) this.value).getValue();
                if (icon != null) {
                    ((Function2) icon).invoke(composer, 0);
                }
                break;
            }
            case 6:
                ((Function2) this.value).invoke(composer, 0);
                break;
            default:
                BankLogoComposables.BankLogo(null, null, false, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
