// Stand-in for Stripe Android SDK payment-sheet composables (Stripe SDK, not served): the Stripe UI
// is not part of this build, so it draws nothing.
package app.actions;

import androidx.compose.ui.focus.FocusRequester;

import app.app.AbstractTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a verification code section (kind 2: the code field); the stand-in draws nothing. */
public final class ProcessorTask implements Function2 {
    public final boolean enabled;
    public final AbstractTask task;
    public final FocusRequester focusRequester;
    public final int kind;

    public ProcessorTask(boolean enabled, AbstractTask task, FocusRequester focusRequester, int kind) {
        this.enabled = enabled;
        this.task = task;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
