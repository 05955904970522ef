/*
 * Restart lambda that calls phoneNumberField again with every argument captured from the original
 * call, including its changed and default masks. Unlike PhoneNumberField, it never checks for
 * skipping itself and leaves that to the callee.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ui.PhoneNumberViews;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PhoneNumberFieldContent implements Function2 {
    public final boolean enabled;
    public final LoadPolicy policy;
    public final Modifier modifier;
    public final Function2 trailingContent;
    public final boolean autoFocus;
    public final boolean showOptional;
    public final FocusRequester focusCallback;
    public final Function2 extraContent;
    public final int imeAction;
    public final int changedFlags;
    /**
     * Bitmask of the parameters the original call left at their defaults; it is passed through
     * unchanged as the last argument.
     */
    public final int defaultFlags;

    /**
     * Arguments are stored in the same order phoneNumberField takes them, so invoke can pass them
     * on one to one.
     */
    public PhoneNumberFieldContent(boolean enabled, LoadPolicy loadPolicy, Modifier modifier2, Function2 trailingContent, boolean autoFocus, boolean showOptional, FocusRequester actionCallback, Function2 extraContent, int imeAction, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.policy = loadPolicy;
        this.modifier = modifier2;
        this.trailingContent = trailingContent;
        this.autoFocus = autoFocus;
        this.showOptional = showOptional;
        this.focusCallback = actionCallback;
        this.extraContent = extraContent;
        this.imeAction = imeAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed mask is ignored; the captured changedFlags is passed through
        // updateChangedFlags with bit 0 set, while defaultFlags goes through as it is.
        PhoneNumberViews.phoneNumberField(this.enabled, this.policy, this.modifier, this.trailingContent, this.autoFocus, this.showOptional, this.focusCallback, this.extraContent, this.imeAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
