/*
 * Composable lambda that renders the phone number field with its captured settings and skips the
 * call when Compose reports its inputs unchanged. It sets showOptional to false and the extra
 * content to null itself, and passes a zero changed mask and a constant defaults mask.
 */
package app.payment2;

import androidx.compose.runtime.Composer;

import app.account.ui.PhoneNumberViews;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PhoneNumberField implements Function2 {
    public final boolean enabled;
    public final LoadPolicy policy;
    public final Modifier modifier;
    public final Function2 trailingContent;
    public final boolean autoFocus;
    public final FocusRequester focusCallback;
    public final int imeAction;

    public PhoneNumberField(boolean enabled, LoadPolicy loadPolicy, Modifier modifier2, Function2 trailingContent, boolean autoFocus, FocusRequester actionCallback, int imeAction) {
        this.enabled = enabled;
        this.policy = loadPolicy;
        this.modifier = modifier2;
        this.trailingContent = trailingContent;
        this.autoFocus = autoFocus;
        this.focusCallback = actionCallback;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The field is skipped only when the low two bits of the changed mask equal 2, meaning
        // unchanged, and the composer is also skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PhoneNumberViews.phoneNumberField(this.enabled, this.policy, this.modifier, this.trailingContent, this.autoFocus, false, this.focusCallback, null, this.imeAction, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        } return Unit.INSTANCE;
    }
}
