/*
 * Defers one of two composables until it is called with a composer and a changed value:
 * AccountActions for variant 0 or q6_2.d for variant 1. Unlike the captured-flag lambdas in this
 * package, it reads the caller's changed value and uses it to decide whether the whole group can
 * be skipped before calling the composable.
 */
package app.sheet.content;

import model.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.q6_2;

import app.account.ui.AccountUiKt;
import app.multi.AccountState;
import app.connections.ConnectionsState;

public final class GuardedContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds AccountState for variant 0 and ConnectionsState for variant 1.
     */
    public final Object model;
    /**
     * Holds a ButtonState for variant 0 but a Function1 callback for variant 1, so invoke casts it
     * by variant.
     */
    public final Object onAction;
    public final boolean enabled;
    public final boolean showHeader;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The two constructors take their arguments in different orders, and callers choose the
     * variant purely by which overload they call.
     */
    public GuardedContentLambda(ConnectionsState connectionsState, Function1 onAction, boolean enabled, boolean showHeader, Function0 onPrimary, Function0 onSecondary) {
        this.variant = 1;
        this.model = connectionsState;
        this.onAction = onAction;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public GuardedContentLambda(Function0 onPrimary, Function0 onSecondary, AccountState accountState, ButtonState buttonState, boolean enabled, boolean showHeader) {
        this.variant = 0;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.model = accountState;
        this.onAction = buttonState;
        this.enabled = enabled;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Skip when the inputs are unchanged and recomposition may be skipped.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 as the changed flags, so the callee gets no hint about which
                    // arguments are unchanged.
                    AccountUiKt.AccountActions(this.onPrimary, this.onSecondary, (AccountState) this.model, (ButtonState) this.onAction, this.enabled, this.showHeader, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // This is the same test as in variant 0. With changed 2 or 6 the low bits are 2,
                // so if the composer allows skipping, the previous output is kept; with 0 or 1 the
                // composable runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    q6_2.d((ConnectionsState) this.model, (Function1) this.onAction, this.enabled, this.showHeader, this.onPrimary, this.onSecondary, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
