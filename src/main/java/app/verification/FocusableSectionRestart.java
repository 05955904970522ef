/*
 * Holds every argument of one focusableSection call together with its change mask, so that
 * invoking it with a composer draws that section again with the same values.
 */
package app.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.app.AbstractTask;
import app.sheet.content.VerificationUiFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a verification code section with the arguments and mask of the call being restarted. */
public final class FocusableSectionRestart implements Function2 {
    public final FocusRequester focusRequester;
    public final AbstractTask task;
    public final boolean enabled;
    public final Throwable error;
    public final Modifier modifier;
    public final int changed;

    public FocusableSectionRestart(FocusRequester focusRequester, AbstractTask task, boolean enabled, Throwable error, Modifier modifier, int changed) {
        this.focusRequester = focusRequester;
        this.task = task;
        this.enabled = enabled;
        this.error = error;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored mask is passed with its lowest bit set, through d_2.W, rather than the raw
        // value given to invoke.
        VerificationUiFactory.focusableSection(this.focusRequester, this.task, this.enabled, this.error, this.modifier,
                (Composer) composerArg, d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
